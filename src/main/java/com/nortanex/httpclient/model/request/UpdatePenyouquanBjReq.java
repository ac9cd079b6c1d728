/*
 * Builds the request that sends a new URL to the backGroup update endpoint. It adds one "url"
 * parameter to the base parameters, and the response data is left untyped as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class UpdatePenyouquanBjReq extends BaseReq<Object> {
    private String url;

    public UpdatePenyouquanBjReq(String url) {
        this.url = url;
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // The url is added as given; there is no check for null or empty values here.
        map.add("url", url);
        return map;
    }

    @Override
    public String getPath() {
        return "/mytio/backGroup/updateUrl.tio_x";
    }
}
