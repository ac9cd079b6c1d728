/*
 * Describes the request that checks a user's route. It sends only the base parameters to a fixed
 * api path and parses the answer as UserRoutResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.UserRoutResp;

import java.lang.reflect.Type;

public class UserRoutReq extends BaseReq<UserRoutResp> {
    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserRoutResp>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        // Unlike the other requests here, this path is under /api and has no .tio_x suffix.
        return "/api/apiRoute/checkUserRout";
    }
}
