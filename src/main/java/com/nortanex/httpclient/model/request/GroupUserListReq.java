/*
 * Lists a group's members. groupid and searchkey are added to the base parameters and posted to a
 * fixed path, and the reply is parsed into GroupUserListResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.GroupUserListResp;

import java.lang.reflect.Type;

/**
 * 群成员列表
 */
public class GroupUserListReq extends BaseReq<GroupUserListResp> {
    private String groupid;
    private String searchkey;

    /**
     * searchkey is passed through unchanged, and the request adds it whatever its value.
     */
    public GroupUserListReq(String groupid, String searchkey) {
        this.groupid = groupid;
        this.searchkey = searchkey;
    }

    @Override
    public String getPath() {
        return "/mytio/group/userList.tio_x";
    }

    @Override
    public Type getRespType() {
        // The TypeToken subclass keeps the type argument of BaseResp, which a class literal would
        // drop.
        return new TypeToken<BaseResp<GroupUserListResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("searchkey", searchkey);
        return params;
    }
}
