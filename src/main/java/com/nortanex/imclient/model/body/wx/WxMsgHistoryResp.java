package com.nortanex.imclient.model.body.wx;

import java.util.List;

/** The messages of a chat, oldest first (those holding the keyword, when one was asked). */
public class WxMsgHistoryResp {
    public String chatlinkid;
    public String groupid;
    public String keyword;
    public List<WxChatNtf> list;
}
