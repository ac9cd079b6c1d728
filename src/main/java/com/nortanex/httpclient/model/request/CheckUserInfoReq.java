/*
 * Checks user information by phone number. Because the path contains "/api/apiRoute", getFullUrl
 * sends the request to the route host, and the response data is a String.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 检查用户信息
 */
public class CheckUserInfoReq extends BaseReq<String> {
    /**
     * Set this public field before the request runs; if it is null, TioMap leaves userPhone out.
     */
    public String userPhone;

    @Override
    public String getPath() {
        return "/api/apiRoute/checkUserInfo";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = TioMap.createParamMap();
        params.add("userPhone", userPhone);
        return params;
    }
}
