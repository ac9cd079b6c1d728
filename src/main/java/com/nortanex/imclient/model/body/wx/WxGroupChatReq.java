package com.nortanex.imclient.model.body.wx;

/**
 * A group chat message the app sends: a text (or, with ct,
 * a picture, video or file: MsgType's value and its JSON content), or a card (cardtype 1 a user, 2 a group; bizid its id).
 */
public class WxGroupChatReq {
    public String c;
    public Integer ct;
    public Integer groupid;
    public Integer bizid;
    public Byte cardtype;

    public WxGroupChatReq(String text, Integer groupId) {
        this.c = text;
        this.groupid = groupId;
    }

    public WxGroupChatReq(Integer groupId, Integer bizId, Byte cardType) {
        this.groupid = groupId;
        this.bizid = bizId;
        this.cardtype = cardType;
    }
}
