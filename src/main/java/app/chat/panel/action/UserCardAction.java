/*
 * Shares a friend's card in the current chat. execute opens the friend picker. When the picker
 * returns with request code 1001 and result code 1002, the chosen uid is wrapped in a group or
 * friend chat request and sent through the IM client. activity, chatType and sessionId come from
 * ActionDispatcher.bindActions.
 */
package app.chat.panel.action;

import android.content.Intent;

import com.welnolia.show.feature.user.selectfriend.SelectFriendActivity;
import com.tio.longnong.R;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;

import im.session.model.ConversationType;
import app.chat.panel.action.base.GroupActivityAction;
import lib.im.ImClient;
import lib.im.packet.Packet;
import lib.im.packet.PacketFactory;

/**
 * 个人名片
 */
public class UserCardAction extends GroupActivityAction {
    public UserCardAction() {
        super(R.drawable.ic_user_card_session, R.string.card);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1002) {
            if (data == null) {
                return;
            }

            // A missing uid reads as 0, which is treated as no selection.
            int selectFriendUid = data.getIntExtra("extra_uid", 0);
            if (selectFriendUid == 0) {
                return;
            }

            // 群聊
            Packet packet = null;
            if (chatType == ConversationType.GROUP) {
                // sessionId must hold a decimal integer, or Integer.parseInt throws
                // NumberFormatException.
                WxGroupChatReq req = new WxGroupChatReq(Integer.parseInt(sessionId), selectFriendUid, (byte) 1);
                packet = PacketFactory.createGroupChat(req);
            }

            // 单聊
            else if (chatType == ConversationType.P2P) {
                WxFriendChatReq req = new WxFriendChatReq(Integer.parseInt(sessionId), selectFriendUid, (byte) 1);
                packet = PacketFactory.createFriendChat(req);
            }

            // Any chatType other than GROUP or P2P leaves packet null, so nothing is sent.
            if (packet != null) {
                ImClient.getInstance().send(packet);
            }
        }
    }

    @Override
    public void execute() {
        SelectFriendActivity.start(activity);
    }
}
