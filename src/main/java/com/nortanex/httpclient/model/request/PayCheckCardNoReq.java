/*
 * Checks a bank card number before binding. cardno joins the base parameters, and the reply data
 * is typed only as Object, so the envelope's code, not the data, tells the result.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 校验银行卡号: the server refuses a number that is not a card's.
 */
public class PayCheckCardNoReq extends BaseReq<Object> {
    /**
     * Sent unchanged; spaces and other formatting are not stripped here.
     */
    private final String cardno;

    public PayCheckCardNoReq(String cardno) {
        this.cardno = cardno;
    }

    @Override
    public String getPath() {
        return "/mytio/pay/checkcardno.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("cardno", cardno);
        return params;
    }
}
