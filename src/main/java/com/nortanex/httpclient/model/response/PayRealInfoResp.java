package com.nortanex.httpclient.model.response;

/**
 * Real-name info: name, ID-card number and mobile.
 */
public class PayRealInfoResp {
    public String name;
    public String cardno;
    public String mobile;
}
