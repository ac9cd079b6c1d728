package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 发红包: pays a red packet into a chat (a user's, or a group's when setPacket says so) with the encoded pay
 * password and its signature; the answer is the packet's number.
 */
public class PayInitRedPacketReq extends BaseReq<Integer> {
    private final String type, merchantId, uid, roomOrUserId, paypwd, sign;
    private String amount, num, remark;
    private boolean group;

    public PayInitRedPacketReq(String type, String merchantId, String uid, String roomOrUserId, String paypwd, String sign) {
        this.type = type;
        this.merchantId = merchantId;
        this.uid = uid;
        this.roomOrUserId = roomOrUserId;
        this.paypwd = paypwd;
        this.sign = sign;
    }

    /** The money in yuan, the number of shares, the greeting, and whether roomOrUserId is a group's id. */
    public void setPacket(String amount, String num, String remark, boolean group) {
        this.amount = amount;
        this.num = num;
        this.remark = remark;
        this.group = group;
    }

    @Override
    public String getPath() {
        return "/mytio/pay/initredpacket.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Integer>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("type", type);
        params.add("merchantid", merchantId);
        params.add("uid", uid);
        params.add(group ? "groupid" : "touid", roomOrUserId);
        params.add("paypwd", paypwd);
        params.add("sign", sign);
        params.add("amount", amount);
        params.add("num", num);
        params.add("remark", remark);
        return params;
    }
}
