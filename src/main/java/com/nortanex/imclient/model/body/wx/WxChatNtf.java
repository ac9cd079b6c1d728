package com.nortanex.imclient.model.body.wx;

import java.io.Serializable;

/**
 * A chat message from the IM server: its id (mid), time (t), sender (uid, nick, avatar), chat (chatlinkid, the
 * receiver's link to the other user, or groupid), content type (ct, MsgType's value) and content (c).
 */
public class WxChatNtf implements Serializable {
    public String mid;
    public Long t;
    public String uid;
    public String nick;
    public String avatar;
    public String chatlinkid;
    public String groupid;
    public int ct;
    public String c;
}
