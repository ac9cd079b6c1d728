/*
 * Binds an e-mail to the current user. The request carries the address and the code sent to it on
 * top of the base parameters, and its reply data is typed as UserCurrResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;

/**
 * 绑定邮箱: the address its code was sent to becomes the current user's e-mail, which logs in like the account.
 */
public class BindEmailReq extends BaseReq<UserCurrResp> {
    private final String email;
    private final String code;

    public BindEmailReq(String email, String code) {
        this.email = email;
        this.code = code;
    }

    @Override
    public String getPath() {
        return "/mytio/user/bindemail.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The base parameters come first from BaseReq. The two added keys, "email" and "code", are
        // the names the server receives, so renaming either changes the request.
        TioMap<String, String> params = super.getParams();
        params.add("email", email);
        params.add("code", code);
        return params;
    }
}
