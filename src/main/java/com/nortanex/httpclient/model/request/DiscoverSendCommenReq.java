/*
 * Posts a comment on a circle entry, optionally as a reply to another comment. The entry id, the
 * parent id and the text are added to the default parameters.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 发送评论
 */
public class DiscoverSendCommenReq extends BaseReq<Object> {
    private String circleid;
    private String parentid;
    private String content;

    public DiscoverSendCommenReq(String circleid, String parentid, String content) {
        this.circleid = circleid;
        this.parentid = parentid;
        this.content = content;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/comment.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("circleid", circleid);
        // A null parentid is dropped by TioMap, so a top-level comment is sent without parentid.
        params.add("parentid", parentid);
        params.add("content", content);
        return params;
    }
}
