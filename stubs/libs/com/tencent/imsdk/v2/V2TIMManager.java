package com.tencent.imsdk.v2;

import com.nortanex.httpclient.model.request.UserInfoReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import net.http.client.callback.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stands in for Tencent IM's V2TIMManager (vendor SDK): users' profiles from the app's server. */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    public final Map<String, V2TIMUserFullInfo> users = new HashMap<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Profiles come from the app's server through UserInfoReq, not from Tencent IM, and each
     * onTioError comes back as code -1 rather than the SDK's own error codes.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        new UserInfoReq(String.join(",", userIDList)).executeAsync(new HttpCallback<List<UserCurrResp>>() {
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
