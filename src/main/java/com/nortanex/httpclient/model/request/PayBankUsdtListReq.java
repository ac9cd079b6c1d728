/*
 * Fetches the user's USDT addresses with no parameters beyond BaseReq's, posting to a fixed path
 * and parsing the reply into PayBankUsdtListResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.PayBankUsdtListResp;

import java.lang.reflect.Type;

/**
 * 我的USDT地址
 */
public class PayBankUsdtListReq extends BaseReq<PayBankUsdtListResp> {
    @Override
    public String getPath() {
        return "/mytio/pay/bankusdtlist.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<PayBankUsdtListResp>>() {
        }.getType();
    }
}
