package com.nortanex.httpclient.model.response;

/** The content of a card message (MsgType.card), in the chat as in the collection. */
public class CollectionCardResp {
    /** 1 a user (bizid its uid), 2 a group (bizid its id). */
    public int cardtype;
    public String bizid, bizname, bizavatar;
    /** The uid of the user who shared the card. */
    public String shareToBizid;
}
