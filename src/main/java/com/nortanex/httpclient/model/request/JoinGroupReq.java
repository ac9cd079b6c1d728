/*
 * Joins a group through a group card. uid, groupid and shareToBizid are added to the base
 * parameters in that order, and the reply data is read as a String.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 通过群名片加入群聊，答复为提示文字
 */
public class JoinGroupReq extends BaseReq<String> {
    private final String uid;
    private final String groupid;
    private final String shareToBizid;

    /**
     * All three values are stored as given and sent unchanged when getParams runs.
     */
    public JoinGroupReq(String uid, String groupid, String shareToBizid) {
        this.uid = uid;
        this.groupid = groupid;
        this.shareToBizid = shareToBizid;
    }

    @Override
    public String getPath() {
        return "/mytio/group/join.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("uid", uid);
        params.add("groupid", groupid);
        params.add("shareToBizid", shareToBizid);
        return params;
    }
}
