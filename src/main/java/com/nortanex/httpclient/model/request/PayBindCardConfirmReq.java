/*
 * Binds a bank card. cardno, the holder's name, the bank and the phone join the base parameters,
 * and the reply is parsed into PayBindCardConfirmResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.PayBindCardConfirmResp;

import java.lang.reflect.Type;

/**
 * 绑定银行卡: the checked card number with its holder, bank and phone.
 */
public class PayBindCardConfirmReq extends BaseReq<PayBindCardConfirmResp> {
    private final String cardno;
    private final String name;
    private final String bank;
    private final String phone;

    /**
     * The arguments go in the order card number, name, bank, phone; all are strings, so swapping
     * two would still compile.
     */
    public PayBindCardConfirmReq(String cardno, String name, String bank, String phone) {
        this.cardno = cardno;
        this.name = name;
        this.bank = bank;
        this.phone = phone;
    }

    @Override
    public String getPath() {
        return "/mytio/pay/bindcardconfirm.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<PayBindCardConfirmResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Keys are added in field order, and cardno is sent as given; checking it beforehand with
        // PayCheckCardNoReq is left to the caller.
        TioMap<String, String> params = super.getParams();
        params.add("cardno", cardno);
        params.add("name", name);
        params.add("bank", bank);
        params.add("phone", phone);
        return params;
    }
}
