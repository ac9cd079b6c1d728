package com.nortanex.imclient.model.body.wx;

/**
 * A one-to-one chat message the app sends: a text (or, with ct,
 * a picture, video or file: MsgType's value and its JSON content), or a card (cardtype 1 a user, 2 a group; bizid its id).
 */
public class WxFriendChatReq {
    public String c;
    public Integer ct;
    public Integer chatlinkid;
    public Integer bizid;
    public Byte cardtype;

    public WxFriendChatReq(String text, Integer chatLinkId) {
        this.c = text;
        this.chatlinkid = chatLinkId;
    }

    public WxFriendChatReq(Integer chatLinkId, Integer bizId, Byte cardType) {
        this.chatlinkid = chatLinkId;
        this.bizid = bizId;
        this.cardtype = cardType;
    }
}
