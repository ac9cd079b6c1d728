/*
 * Checks whether a user is a friend. The uid joins the base parameters, and the reply data is an
 * Integer holding the answer.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 是否是好友: 1 when the user is a friend of the current user, else 0
 */
public class IsFriendReq extends BaseReq<Integer> {
    private String uid;

    public IsFriendReq(String uid) {
        this.uid = uid;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/isFriend.tio_x";
    }

    @Override
    public Type getRespType() {
        // Integer, so a reply with data 1 reads as 1, while a reply with no data field reads as
        // null rather than 0.
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("uid", uid);
        return params;
    }
}
