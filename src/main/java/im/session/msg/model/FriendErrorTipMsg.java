/*
 * Tip-type message wrapping a WxFriendErrorNtf: the overridden getters read the link id, text,
 * message id, timestamp and uid from it, and getMsgType always returns tip.
 */
package im.session.msg.model;

import com.nortanex.imclient.model.body.wx.WxFriendErrorNtf;

import im.session.msg.type.MsgType;

/**
 * 好友异常提示
 */
public class FriendErrorTipMsg extends BaseMsg {
    public final WxFriendErrorNtf notification;

    /** @param notification 通知 */
    public FriendErrorTipMsg(WxFriendErrorNtf notification) {
        this.notification = notification;
    }

    @Override
    public String getChatLinkId() {
        return notification.chatlinkid;
    }

    @Override
    public String getMsgText() {
        return notification.msg;
    }

    @Override
    public String getMsgId() {
        return notification.mid;
    }

    @Override
    public MsgType getMsgType() {
        return MsgType.tip;
    }

    @Override
    public Long getTimestamp() {
        return notification.t;
    }

    @Override
    public String getUid() {
        return String.valueOf(notification.uid);
    }
}
