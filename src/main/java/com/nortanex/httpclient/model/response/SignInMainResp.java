/*
 * Holds the sign-in summary that SignInMainReq parses, namely the points total and the sign count.
 */
package com.nortanex.httpclient.model.response;

public class SignInMainResp {
    // 积分
    public int allFen;
    public int signNum;
}
