/*
 * Asks whether one member of a group is muted. groupid and uid are added to the base parameters,
 * and the answer is parsed into ForbiddenFlagResp inside the BaseResp envelope.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ForbiddenFlagResp;

import java.lang.reflect.Type;

/**
 * 成员是否被禁言
 */
public class ForbiddenFlagReq extends BaseReq<ForbiddenFlagResp> {
    private String groupid;
    private String uid;

    public ForbiddenFlagReq(String groupid, String uid) {
        this.groupid = groupid;
        this.uid = uid;
    }

    @Override
    public String getPath() {
        return "/mytio/group/forbiddenFlag.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<ForbiddenFlagResp>>() {
        }.getType();
    }

    /**
     * Both keys are added every time, groupid before uid, after whatever BaseReq put in first.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("uid", uid);
        return params;
    }
}
