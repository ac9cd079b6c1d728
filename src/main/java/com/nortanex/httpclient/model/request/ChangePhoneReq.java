package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.lang.reflect.Type;

/**
 * 更换手机号, in two calls: first the code sent to the current phone (oldCode, the others null), then the new
 * phone and its code.
 */
public class ChangePhoneReq extends BaseReq<UserCurrResp> {
    private final String oldCode;
    private final String phone;
    private final String code;

    public ChangePhoneReq(String oldCode, String phone, String code) {
        this.oldCode = oldCode;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getPath() {
        return "/mytio/user/changephone.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserCurrResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("oldcode", oldCode);
        params.add("phone", phone);
        params.add("code", code);
        return params;
    }
}
