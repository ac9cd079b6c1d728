/*
 * Deletes one collected item by its id. The id is added to the base parameters and posted to a
 * fixed path, and the reply data is typed only as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 删除收藏
 */
public class CollectionDelReq extends BaseReq<Object> {
    /**
     * Kept as a String, so the caller passes the id already formatted as text.
     */
    private final String id;

    public CollectionDelReq(String id) {
        this.id = id;
    }

    @Override
    public String getPath() {
        return "/mytio/collect/del.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("id", id);
        return params;
    }
}
