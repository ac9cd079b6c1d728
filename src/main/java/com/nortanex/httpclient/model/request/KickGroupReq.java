/*
 * Removes members from a group. groupid and uids join the base parameters, the path is fixed, and
 * the reply data is typed only as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 移除群成员
 */
public class KickGroupReq extends BaseReq<Object> {
    private String groupid;
    /**
     * One string holds every uid sent, and the request passes it on unchanged, so joining several
     * uids is the caller's job.
     */
    private String uids;

    public KickGroupReq(String groupid, String uids) {
        this.groupid = groupid;
        this.uids = uids;
    }

    @Override
    public String getPath() {
        return "/mytio/group/kick.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("uids", uids);
        return params;
    }
}
