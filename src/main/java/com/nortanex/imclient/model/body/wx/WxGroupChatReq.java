package com.nortanex.imclient.model.body.wx;

/** A group chat message the app sends: a text, or a card (cardtype 1 a user, 2 a group; bizid its id). */
public class WxGroupChatReq {
    public String c;
    /** The content type (MsgType's value) of a message other than a text; c is then its JSON content. */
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
