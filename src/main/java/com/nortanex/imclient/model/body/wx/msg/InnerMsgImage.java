package com.nortanex.imclient.model.body.wx.msg;

/** The content of a picture message (MsgType.image). */
public class InnerMsgImage {
    public int id;
    public String url, filename;
}
