/*
 * Leaves a group. groupid is the only parameter added to the base ones, and the reply is typed
 * BaseResp<Void>, so its data carries nothing to read.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 退出群聊
 */
public class GroupLeaveReq extends BaseReq<Void> {
    private String groupid;

    public GroupLeaveReq(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public String getPath() {
        return "/mytio/group/leave.tio_x";
    }

    @Override
    public Type getRespType() {
        // With Void the data field can only be null, so the envelope's code carries the outcome.
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        return params;
    }
}
