/*
 * Deletes one friend-circle entry by id. The request goes to the base host, and the reply is read
 * as BaseResp of Object with no typed payload.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class DiscoverDeleteReq extends BaseReq<Object> {
    private String id;

    public DiscoverDeleteReq(String id) {
        this.id = id;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/delCircle.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The id is appended to the default p_is_android and timestamp parameters.
        TioMap<String, String> params = super.getParams();
        params.add("id", id);
        return params;
    }
}
