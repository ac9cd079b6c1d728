/*
 * Removes a friend by uid. The uid is the only parameter added to the base ones, the path is
 * fixed, and the reply data is typed only as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 删除好友
 */
public class DelFriendReq extends BaseReq<Object> {
    private String uid;

    public DelFriendReq(String uid) {
        this.uid = uid;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/delFriend.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        // "uid" is the key the server reads; renaming it changes the request.
        params.add("uid", uid);
        return params;
    }
}
