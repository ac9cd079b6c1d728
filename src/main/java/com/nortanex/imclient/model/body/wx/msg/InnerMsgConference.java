package com.nortanex.imclient.model.body.wx.msg;

/** The content of a conference message: the voice room's name and number. */
public class InnerMsgConference {
    public String confername;
    public String conferid;
}
