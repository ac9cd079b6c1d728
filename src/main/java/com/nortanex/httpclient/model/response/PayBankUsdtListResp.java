package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * The USDT addresses bound to the wallet.
 */
public class PayBankUsdtListResp {
    public List<Data> list;

    public static class Data {
        public int id;
        public String address;
    }
}
