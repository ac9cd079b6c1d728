/*
 * Mutes or unmutes members of a group in one call. groupid picks the group and uid the member,
 * while duration, mode and nick pass through as strings; the reply is parsed into ForbiddenResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ForbiddenResp;

import java.lang.reflect.Type;

/**
 * 禁言或解除禁言（无 uid 为全体）
 */
public class ForbiddenReq extends BaseReq<ForbiddenResp> {
    private String groupid;
    private String uid;
    private String duration;
    private String mode;
    private String nick;

    /**
     * All five values are strings, so any number, such as duration, must be formatted by the
     * caller before it is passed in.
     */
    public ForbiddenReq(String groupid, String uid, String duration, String mode, String nick) {
        this.groupid = groupid;
        this.uid = uid;
        this.duration = duration;
        this.mode = mode;
        this.nick = nick;
    }

    @Override
    public String getPath() {
        return "/mytio/group/forbidden.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<ForbiddenResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("uid", uid);
        params.add("duration", duration);
        params.add("mode", mode);
        params.add("nick", nick);
        return params;
    }
}
