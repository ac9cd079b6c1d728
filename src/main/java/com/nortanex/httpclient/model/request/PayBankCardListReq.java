/*
 * Fetches the user's bank cards. No parameters of its own are added, so getParams from BaseReq is
 * used as is, and the reply is parsed into PayBankCardListResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.PayBankCardListResp;

import java.lang.reflect.Type;

/**
 * 我的银行卡
 */
public class PayBankCardListReq extends BaseReq<PayBankCardListResp> {
    @Override
    public String getPath() {
        return "/mytio/pay/bankcardlist.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<PayBankCardListResp>>() {
        }.getType();
    }
}
