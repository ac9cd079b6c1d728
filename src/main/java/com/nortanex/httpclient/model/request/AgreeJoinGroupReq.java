/*
 * Builds the request that agrees to a join application: a fixed server path, the base parameters
 * plus "mid", and a reply whose data is read as a String.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 同意入群申请（申请消息 mid），答复为该消息的新内容
 */
public class AgreeJoinGroupReq extends BaseReq<String> {
    private final String mid;

    public AgreeJoinGroupReq(String mid) {
        this.mid = mid;
    }

    @Override
    public String getPath() {
        return "/mytio/group/agreeJoin.tio_x";
    }

    @Override
    public Type getRespType() {
        // The anonymous TypeToken subclass keeps the full generic type BaseResp<String>, which a
        // plain class literal would erase.
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("mid", mid);
        return params;
    }
}
