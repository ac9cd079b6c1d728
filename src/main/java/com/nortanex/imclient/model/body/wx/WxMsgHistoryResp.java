package com.nortanex.imclient.model.body.wx;

import java.util.List;

/** The messages of a chat, oldest first. */
public class WxMsgHistoryResp {
    public String chatlinkid;
    public String groupid;
    public List<WxChatNtf> list;
}
