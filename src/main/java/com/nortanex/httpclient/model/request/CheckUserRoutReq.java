/*
 * Looks up the user's route by phone number. Because the path contains "/api/apiRoute", getFullUrl
 * sends it to the route host, and the reply data is parsed as CheckUserRoutResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.CheckUserRoutResp;

import java.lang.reflect.Type;

/**
 * 检查用户路由
 */
public class CheckUserRoutReq extends BaseReq<CheckUserRoutResp> {
    /**
     * This public field must be assigned before execution; if it is null, userPhone is not sent.
     */
    public String userPhone;

    @Override
    public String getPath() {
        return "/api/apiRoute/checkUserRout";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<CheckUserRoutResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = TioMap.createParamMap();
        params.add("userPhone", userPhone);
        return params;
    }
}
