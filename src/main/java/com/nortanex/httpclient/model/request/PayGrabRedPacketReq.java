package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 抢红包: a share of the packet (id), or, without one, of the chat's newest packet still open to the user (a
 * group's chat or the one with a user); the answer is the share in yuan.
 */
public class PayGrabRedPacketReq extends BaseReq<String> {
    private final String id, roomOrUserId;
    private final boolean group;

    public PayGrabRedPacketReq(String id, String roomOrUserId, boolean group) {
        this.id = id;
        this.roomOrUserId = roomOrUserId;
        this.group = group;
    }

    @Override
    public String getPath() {
        return "/mytio/pay/grabredpacket.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("id", id);
        params.add(group ? "groupid" : "touid", roomOrUserId);
        return params;
    }
}
