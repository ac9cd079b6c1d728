/*
 * Sends oper for one group to the operRobot path. groupid and oper join the base parameters, and
 * the reply is parsed into OperGroupRabbitResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.OperGroupRabbitResp;

import java.lang.reflect.Type;

/**
 * 开关群机器人
 */
public class OperGroupRabbitReq extends BaseReq<OperGroupRabbitResp> {
    private String groupid;
    /**
     * oper goes out unchanged as a string; no value is checked or mapped before sending.
     */
    private String oper;

    public OperGroupRabbitReq(String groupid, String oper) {
        this.groupid = groupid;
        this.oper = oper;
    }

    @Override
    public String getPath() {
        return "/mytio/group/operRobot.tio_x";
    }

    @Override
    public Type getRespType() {
        // The TypeToken keeps OperGroupRabbitResp as the type argument of the reply envelope.
        return new TypeToken<BaseResp<OperGroupRabbitResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("oper", oper);
        return params;
    }
}
