package com.nortanex.imclient.model.body.wx.msg;

/** Content types of the messages inside a forwarded history, by the IM server's codes (MsgType's values). */
public enum InnerMsgType {
    TEXT(1), IMAGE(6), VIDEO(5), AUDIO(4), FILE(3), CARD(9), RED_PAPER(7), BLOG(8), CONFERENCE(10), CALL_AUDIO(11),
    CALL_VIDEO(12), TEMPLATE(13), FORWORD(14);

    public final int value;

    InnerMsgType(int value) {
        this.value = value;
    }

    /** Null for a code no type has. */
    public static InnerMsgType from(Integer value) {
        for (InnerMsgType type : values()) {
            if (value != null && type.value == value) return type;
        }
        return null;
    }
}
