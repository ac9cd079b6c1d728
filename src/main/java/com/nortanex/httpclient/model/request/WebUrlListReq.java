/*
 * Loads the explore page's link list from the list endpoint with only the base parameters and
 * parses the data as WebUrlListResp. Nothing here pages or filters the list.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.WebUrlListResp;

import java.lang.reflect.Type;

/**
 * 探索页的网址列表
 */
public class WebUrlListReq extends BaseReq<WebUrlListResp> {
    @Override
    public String getPath() {
        return "/mytio/weburl/list.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<WebUrlListResp>>() {
        }.getType();
    }
}
