/*
 * Fetches a group's info by groupid. The id joins the base parameters, the path is fixed, and the
 * reply data is parsed into GroupInfoResp through the generic type from getRespType.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.GroupInfoResp;

import java.lang.reflect.Type;

/**
 * 群信息
 */
public class GroupInfoReq extends BaseReq<GroupInfoResp> {
    /**
     * Only the constructor sets it, so one request object always asks for the same group.
     */
    private String groupid;

    public GroupInfoReq(String groupid) {
        this.groupid = groupid;
    }

    @Override
    public String getPath() {
        return "/mytio/group/info.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<GroupInfoResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        return params;
    }
}
