/*
 * Requests a group's member list with mute counts. groupid, nick and offset join the base
 * parameters unchanged, and the reply is parsed into ForbiddenUserListResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ForbiddenUserListResp;

import java.lang.reflect.Type;

/**
 * 群成员及禁言人数
 */
public class ForbiddenUserListReq extends BaseReq<ForbiddenUserListResp> {
    private String groupid;
    private String nick;
    /**
     * offset is a String, so the caller formats it as text; for example, the int 20 is sent as
     * "20".
     */
    private String offset;

    public ForbiddenUserListReq(String groupid, String nick, String offset) {
        this.groupid = groupid;
        this.nick = nick;
        this.offset = offset;
    }

    @Override
    public String getPath() {
        return "/mytio/group/forbiddenUserList.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<ForbiddenUserListResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("nick", nick);
        params.add("offset", offset);
        return params;
    }
}
