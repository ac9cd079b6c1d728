package com.nortanex.httpclient.model.response;

/**
 * The wallet: its balance in yuan, e.g. "100.00", and the pay account's merchant id, which payments carry.
 */
public class PayGetWalletInfoResp {
    public String money;
    public String merchantId;
}
