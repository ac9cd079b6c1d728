package com.nortanex.httpclient.model.response;

/** Reply of ActChatReq: the chat opened, a one-to-one chat link (chatlinkid, touid) or a group (groupid). */
public class ActChatResp {
    public String chatlinkid;
    public String touid;
    public String groupid;
    public String name;
    public String avatar;
}
