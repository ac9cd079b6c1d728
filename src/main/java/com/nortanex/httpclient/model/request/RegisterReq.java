/*
 * Registers a user. The phone, the code sent to it, a password and a nickname are posted to the
 * register endpoint, and the answer is parsed as BaseResp<UserCurrResp>, the new user's profile.
 * The values are final and are read only when getParams builds the request.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;

/**
 * 注册: a new user with the phone its code was sent to; the server logs the new user in.
 */
public class RegisterReq extends BaseReq<UserCurrResp> {
    private final String phone;
    private final String code;
    /**
     * The password is added to the parameters exactly as given; nothing here transforms it.
     */
    private final String pwd;
    private final String nick;

    public RegisterReq(String phone, String code, String pwd, String nick) {
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
        this.nick = nick;
    }

    @Override
    public String getPath() {
        return "/mytio/user/register.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }

    /**
     * Extends the base parameters with the four fields under the server's names "phone", "code",
     * "pwd" and "nick".
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("phone", phone);
        params.add("code", code);
        params.add("pwd", pwd);
        params.add("nick", nick);
        return params;
    }
}
