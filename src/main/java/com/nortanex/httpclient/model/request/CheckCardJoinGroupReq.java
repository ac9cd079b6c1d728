/*
 * Asks the server what a group card allows the current user to do. The group id and shareToBizid
 * go with the base parameters, and the reply data, an Integer, carries the answer code listed in
 * the class comment.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 群名片：1 已在群中，可打开群聊；2 需申请加入
 */
public class CheckCardJoinGroupReq extends BaseReq<Integer> {
    private final String groupid;
    private final String shareToBizid;

    public CheckCardJoinGroupReq(String groupid, String shareToBizid) {
        this.groupid = groupid;
        this.shareToBizid = shareToBizid;
    }

    @Override
    public String getPath() {
        return "/mytio/group/checkCardJoin.tio_x";
    }

    @Override
    public Type getRespType() {
        // Integer rather than int, so a reply without a data field comes back as null.
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("shareToBizid", shareToBizid);
        return params;
    }
}
