/*
 * Holds a route check answer as two public string fields that Gson fills by name.
 */
package com.nortanex.httpclient.model.response;

public class CheckUserRoutResp {

    public String routeRurl;
    public String routeUrl;
}
