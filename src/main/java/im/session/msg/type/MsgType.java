package im.session.msg.type;

/**
 * A chat message's type: its content type code on the IM server (getValue; call records have two, audio and
 * video) and its row type in the message list (getViewType).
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
