package com.nortanex.imclient.model.body.wx.msg;

/** The content of a voice message (MsgType.audio): the clip and its length in seconds. */
public class InnerMsgAudio {
    public int id, seconds;
    public String url, filename;
}
