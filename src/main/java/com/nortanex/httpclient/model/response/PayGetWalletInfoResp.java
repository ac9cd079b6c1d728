package com.nortanex.httpclient.model.response;

/**
 * The wallet: its balance in yuan, e.g. "100.00".
 */
public class PayGetWalletInfoResp {
    public String money;
}
