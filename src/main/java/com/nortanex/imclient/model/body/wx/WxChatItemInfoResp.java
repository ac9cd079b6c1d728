package com.nortanex.imclient.model.body.wx;

/** The IM server's answer about one of the user's chat links: no data when the user has no such chat. */
public class WxChatItemInfoResp {
    public String chatlinkid;
    public DataBean data;

    /** The other user (bizid, name, avatar) and this side's do-not-disturb (mute) and block. */
    public static class DataBean {
        public String name, avatar, bizid;
        public boolean mute, block;

        public boolean isMuted() {
            return mute;
        }

        public boolean isBlocked() {
            return block;
        }
    }
}
