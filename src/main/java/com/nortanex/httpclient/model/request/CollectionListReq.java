/*
 * Fetches one page of the user's collection. The page number, already a string, is added to the
 * base parameters, and the reply data is parsed into CollectionListResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.CollectionListResp;

import java.lang.reflect.Type;

/**
 * 我的收藏：one page (from 1) of the user's collected messages, newest first
 */
public class CollectionListReq extends BaseReq<CollectionListResp> {
    /**
     * A String, so the caller formats the page number; for example, the second page is sent as
     * "2".
     */
    private final String pageNumber;

    public CollectionListReq(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public String getPath() {
        return "/mytio/collect/list.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<CollectionListResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("pageNumber", pageNumber);
        return params;
    }
}
