package com.nortanex.imclient.model.body.wx.msg;

import com.nortanex.imclient.model.body.wx.WxChatNtf;

/**
 * One message inside a forwarded history: its sender (nick, uid, avatar), id and time as WxChatNtf has them, its
 * content type (InnerMsgType's code) and content.
 */
public class InnerMsgHistory extends WxChatNtf {
    public Integer msgType;
    public String content;

    public String getNick() {
        return nick;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }
}
