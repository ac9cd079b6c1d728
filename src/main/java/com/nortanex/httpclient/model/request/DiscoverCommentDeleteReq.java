/*
 * Deletes one comment by its id. It posts to the base host and expects no typed data back, parsing
 * the reply as BaseResp of Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 删除某条评论
 */
public class DiscoverCommentDeleteReq extends BaseReq<Object> {
    private String id;

    public DiscoverCommentDeleteReq(String id) {
        this.id = id;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/delComment.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The id is added after the default parameters; a null id is dropped by TioMap.
        TioMap<String, String> params = super.getParams();
        params.add("id", id);
        return params;
    }
}
