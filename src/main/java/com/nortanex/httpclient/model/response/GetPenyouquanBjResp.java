/*
 * Holds an id and URL returned for the feed background image, as public fields.
 */
package com.nortanex.httpclient.model.response;

public class GetPenyouquanBjResp {

    public int id;
    public String url;
}
