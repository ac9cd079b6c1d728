/*
 * Fetches one page of the friend-circle list. The caller supplies the page number as a string, the
 * page size is fixed, and the reply is parsed as DiscoverResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.DiscoverResp;

import java.lang.reflect.Type;

/**
 * 获取朋友圈列表
 */
public class DiscoverReq extends BaseReq<DiscoverResp> {
    private String pageNum;

    public DiscoverReq(String pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/circleList.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<DiscoverResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        // The page number is sent as given, with no parsing; a null value drops pageNumber
        // entirely.
        params.add("pageNumber", pageNum);
        // The page size is always 10, so page 3 asks for items 21 to 30 if pages are numbered from
        // 1.
        params.add("pageSize", "10");
        return params;
    }
}
