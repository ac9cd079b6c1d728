package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * The bank cards bound to the wallet.
 */
public class PayBankCardListResp {
    public List<Data> list;

    public static class Data {
        public int id;
        public String cardno;
        public String name;
        public String bank;
        public String phone;
    }
}
