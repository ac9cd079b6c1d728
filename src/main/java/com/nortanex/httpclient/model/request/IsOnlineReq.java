/*
 * Asks whether a user is online. The uid is added to the default parameters, and the reply data is
 * read as a Boolean.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 判断用户是否在线
 */
public class IsOnlineReq extends BaseReq<Boolean> {
    private String uid;

    public IsOnlineReq(String uid) {
        this.uid = uid;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/isOnline.tio_x";
    }

    @Override
    public Type getRespType() {
        // data is a boxed Boolean, so callers should check it for null before unboxing.
        return new TypeToken<BaseResp<Boolean>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        // A null uid is dropped, which sends only the default parameters.
        params.add("uid", uid);
        return params;
    }
}
