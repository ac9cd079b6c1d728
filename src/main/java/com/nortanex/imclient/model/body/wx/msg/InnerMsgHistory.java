package com.nortanex.imclient.model.body.wx.msg;

/** One message inside a forwarded history: its sender's nick, content type (InnerMsgType's code) and content. */
public class InnerMsgHistory {
    public String nick;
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
