/*
 * Publishes a moment to the friend circle. The type, the text and a media URL go as three
 * parameters to addCircle, and the answer is read as an untyped BaseResp<Object>. What url holds
 * depends on type.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 发布朋友圈: type "3" text and pictures (comma-joined URLs), "4" text and one video URL.
 */
public class SendTextImageDiscoverReq extends BaseReq<Object> {
    private String type;
    private String content;
    /**
     * With type "3" this holds several picture URLs joined by commas, e.g. "a.jpg,b.jpg" for two
     * pictures; with type "4" it holds one video URL.
     */
    private String url;

    public SendTextImageDiscoverReq(String type, String content, String url) {
        this.type = type;
        this.content = content;
        this.url = url;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/addCircle.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("type", type);
        params.add("content", content);
        params.add("url", url);
        return params;
    }
}
