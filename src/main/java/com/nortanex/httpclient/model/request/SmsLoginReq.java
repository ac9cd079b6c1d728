/*
 * Logs in with a phone and its SMS code. Both go as "phone" and "code" to smslogin, and the
 * profile comes back as BaseResp<UserCurrResp>, the same type that RegisterReq and UserCurrReq
 * read.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;

/**
 * 短信验证码登录: the code sent to a registered phone logs its user in; the server sets the session cookie.
 */
public class SmsLoginReq extends BaseReq<UserCurrResp> {
    private final String phone;
    /**
     * Must be the code that SendCodeReq had sent to this phone; the server checks it against that
     * phone.
     */
    private final String code;

    public SmsLoginReq(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getPath() {
        return "/mytio/user/smslogin.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("phone", phone);
        params.add("code", code);
        return params;
    }
}
