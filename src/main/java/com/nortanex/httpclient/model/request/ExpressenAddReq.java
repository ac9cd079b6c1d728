/*
 * Adds an expression image by URL. The reply data is a String, read through BaseResp of String.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class ExpressenAddReq extends BaseReq<String> {

    private String url;

    public ExpressenAddReq(String url) {
        this.url = url;
    }

    @Override
    public String getPath() {
        return "/mytio/user/addExpression.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        // The url is appended to the defaults; a null url is silently left out.
        params.add("url", url);
        return params;
    }
}
