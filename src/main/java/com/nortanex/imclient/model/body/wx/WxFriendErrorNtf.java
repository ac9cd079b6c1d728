package com.nortanex.imclient.model.body.wx;

/** The IM server's refusal of a one-to-one chat message (e.g. the other user is no longer a friend). */
public class WxFriendErrorNtf {
    public String chatlinkid;
    public String msg;
    public String mid;
    public Long t;
    public String uid;
}
