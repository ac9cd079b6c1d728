package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.PayRealInfoResp;

import java.lang.reflect.Type;

/**
 * 实名信息: the current user's real name, ID number and mobile; no data when there is none.
 */
public class PayRealInfoReq extends BaseReq<PayRealInfoResp> {
    @Override
    public String getPath() {
        return "/mytio/pay/realinfo.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<PayRealInfoResp>>() {
        }.getType();
    }
}
