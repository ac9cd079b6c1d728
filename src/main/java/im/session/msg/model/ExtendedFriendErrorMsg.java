/*
 * Tip-type message built from a WxFriendErrorNtf plus a label. The link id, text, message id,
 * timestamp and uid getters read the notification instead of BaseMsg's fields, which stay at their
 * defaults, and getMsgType always reports tip.
 */
package im.session.msg.model;

import com.nortanex.imclient.model.body.wx.WxFriendErrorNtf;

import im.session.msg.type.MsgType;

/**
 * 好友异常提示
 */
public class ExtendedFriendErrorMsg extends BaseMsg {
    public final WxFriendErrorNtf notification;
    public final String label;

    /**
     * @param notification 通知
     */
    public ExtendedFriendErrorMsg(WxFriendErrorNtf notification, String label) {
        this.notification = notification;
        this.label = label;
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

    public String getLabel() {
        return label;
    }

    public WxFriendErrorNtf getNotification() {
        return notification;
    }
}
