package com.nortanex.httpclient.model.response;

/**
 * A bound bank card or USDT address: its id.
 */
public class PayBindCardConfirmResp {
    public int id;
}
