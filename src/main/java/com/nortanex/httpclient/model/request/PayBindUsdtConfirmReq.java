/*
 * Adds a USDT address. The address is the only parameter added to the base ones, and the reply
 * reuses PayBindCardConfirmResp, the same reply type as bank-card binding.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.PayBindCardConfirmResp;

import java.lang.reflect.Type;

/**
 * 添加USDT地址
 */
public class PayBindUsdtConfirmReq extends BaseReq<PayBindCardConfirmResp> {
    private final String address;

    public PayBindUsdtConfirmReq(String address) {
        this.address = address;
    }

    @Override
    public String getPath() {
        return "/mytio/pay/bindusdtconfirm.tio_x";
    }

    @Override
    public Type getRespType() {
        // The TypeToken must name the same type argument as the class, PayBindCardConfirmResp, or
        // the declared and parsed types would differ.
        return new TypeToken<BaseResp<PayBindCardConfirmResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("address", address);
        return params;
    }
}
