/*
 * Holds the answer to UserRoutReq as two public URL strings, the same fields as CheckUserRoutResp.
 */
package com.nortanex.httpclient.model.response;

public class UserRoutResp {

    public String routeRurl;
    public String routeUrl;
}
