/*
 * Fetches wallet info for the current user. No parameters beyond BaseReq's are sent, and the reply
 * is parsed into PayGetWalletInfoResp through the generic type from getRespType.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.PayGetWalletInfoResp;

import java.lang.reflect.Type;

/**
 * 钱包信息: the current user's balance.
 */
public class PayGetWalletInfoReq extends BaseReq<PayGetWalletInfoResp> {
    @Override
    public String getPath() {
        return "/mytio/pay/getwalletinfo.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<PayGetWalletInfoResp>>() {
        }.getType();
    }
}
