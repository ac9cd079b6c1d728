/*
 * Fetches the logged-in user's profile from curr with only the base parameters. The answer is
 * parsed as UserCurrResp, which MyQRCodeActivity reads for the name and number it shows.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;

/**
 * 当前登录用户的资料
 */
public class UserCurrReq extends BaseReq<UserCurrResp> {
    @Override
    public String getPath() {
        return "/mytio/user/curr.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }
}
