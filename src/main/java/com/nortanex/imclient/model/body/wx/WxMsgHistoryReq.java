package com.nortanex.imclient.model.body.wx;

/** Asks for the messages of a one-to-one chat (chatlinkid) or of a group (groupid); with a keyword, its texts holding it. */
public class WxMsgHistoryReq {
    public Integer chatlinkid;
    public Integer groupid;
    public String keyword;

    public WxMsgHistoryReq(Integer chatlinkid, Integer groupid) {
        this.chatlinkid = chatlinkid;
        this.groupid = groupid;
    }
}
