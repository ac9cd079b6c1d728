/*
 * Looks up several users in one call. The comma-joined uids go as a single "uids" parameter to
 * info, and the data is parsed as a list of UserCurrResp, each carrying the asker's remark for
 * that user.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用户资料: the profiles of the users whose uids are given (comma-joined), with the asker's remark for each
 */
public class UserInfoReq extends BaseReq<List<UserCurrResp>> {
    /**
     * For example, "12,34" asks for two users; the string is passed on unchanged.
     */
    private String uids;

    public UserInfoReq(String uids) {
        this.uids = uids;
    }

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
        params.add("uids", uids);
        return params;
    }
}
