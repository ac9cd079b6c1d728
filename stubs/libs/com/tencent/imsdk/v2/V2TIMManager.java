package com.tencent.imsdk.v2;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserCurrResp;

import net.http.client.callback.HttpCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stands in for Tencent IM's V2TIMManager (vendor SDK; DESIGN §3): users' profiles from the app's server. */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    public final Map<String, V2TIMUserFullInfo> users = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        new BaseReq<List<UserCurrResp>>() {
            @Override
            public String getPath() {
                return "/mytio/user/info.tio_x";
            }

            @Override
            public Type getRespType() {
                return new TypeToken<BaseResp<List<UserCurrResp>>>() {
                }.getType();
            }

            @Override
            public TioMap<String, String> getParams() {
                TioMap<String, String> params = super.getParams();
                params.add("uids", String.join(",", userIDList));
                return params;
            }
        }.executeAsync(new HttpCallback<List<UserCurrResp>>() {
            @Override
            public void onTioSuccess(List<UserCurrResp> profiles) {
                List<V2TIMUserFullInfo> infos = new ArrayList<>();
                for (UserCurrResp user : profiles) {
                    infos.add(new V2TIMUserFullInfo(user.nick));
                    users.put(String.valueOf(user.id), infos.get(infos.size() - 1));
                }
                callback.onSuccess(infos);
            }

            @Override
            public void onTioError(String msg) {
                callback.onError(-1, msg);
            }
        });
    }
}
