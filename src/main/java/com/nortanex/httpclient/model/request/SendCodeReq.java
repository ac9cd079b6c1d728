package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 发送验证码: a code goes to the phone (SMS) or the e-mail address; the requests that take a code check it.
 */
public class SendCodeReq extends BaseReq<Object> {
    private final String to;

    public SendCodeReq(String to) {
        this.to = to;
    }

    @Override
    public String getPath() {
        return "/mytio/user/sendcode.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("to", to);
        return params;
    }
}
