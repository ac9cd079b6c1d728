package im.session.msg.type;

/**
 * A chat message's type: its content type code on the IM server (getValue; call records have two, audio and
 * video) and its row type in the message list (getViewType).
 * <p>
 * The content (WxChatNtf.c, BaseMsg.getMsgText()) of each type: text and tip the plain text; every other type a
 * JSON object (its class in brackets):
 * <ul>
 * <li>image 6 {id, url, filename} (InnerMsgImage); video 5 {id, url, filename, coverurl, width, height}
 * (CollectionVideoResp); file 3 {id, url, filename, size (a text), fileicontype (1 pdf, 2 txt, 3 doc, 4 xls,
 * 5 ppt, 6 apk, 7 picture, 8 archive, 9 video, 10 audio, else other)} (CollectionFileResp); audio 4 {id, url,
 * filename, seconds} (InnerMsgAudio). id, url and filename are those of the upload's answer (/mytio/sys/uploadFile),
 * url server-relative.</li>
 * <li>card 9 {cardtype (1 user, 2 group), bizid (its uid or group id), bizname, bizavatar, shareToBizid (the
 * sharer's uid)} (CollectionCardResp).</li>
 * <li>conference 10 {confername, conferid (the voice room's number)} (InnerMsgConference).</li>
 * <li>call 11 (voice) / 12 (video) {duration: seconds talked, 0 when nobody answered}.</li>
 * <li>redPaper 7 {id, remark (the greeting)}; receiveRedPaper 15 {uid, nick (who opened it), senduid, sendnick}.</li>
 * <li>joinGroupApply 16 {uid, nick (who asks), groupid, status (0 waiting, 1 agreed)}.</li>
 * <li>template 13 {title, content}.</li>
 * <li>forWord 14 [{nick, msgType, content}, ...] (InnerMsgHistory).</li>
 * </ul>
 * A client sends a text, picture, video, file or voice message as friendChat {chatlinkid, ct, c} or groupChat
 * {groupid, ct, c} (ct left out: text) and a card as {chatlinkid or groupid, cardtype, bizid} (WxFriendChatReq,
 * WxGroupChatReq); the server fills in the card's name, avatar and sharer. The other types the server makes.
 */
public enum MsgType {
    unknown(0), text(1), tip(2), image(6), video(5), file(3), card(9), conference(10), call(11, 12), audio(4),
    redPaper(7), receiveRedPaper(15), joinGroupApply(16), template(13), forWord(14);

    private final int[] values;

    MsgType(int... values) {
        this.values = values;
    }

    public int getValue() {
        return values[0];
    }

    public int getViewType() {
        return ordinal();
    }

    /** The type of a content type code; unknown for a code no type has. */
    public static MsgType from(int value) {
        for (MsgType type : values()) {
            for (int v : type.values) {
                if (v == value) return type;
            }
        }
        return unknown;
    }
}
