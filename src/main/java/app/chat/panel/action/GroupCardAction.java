/*
 * Opens the group card picker. When it returns a group id, that group is sent as a card message to
 * the current group or one-to-one chat.
 */
package app.chat.panel.action;

import android.content.Intent;

import com.welnolia.show.feature.group.card.GroupCardActivity;
import com.tio.longnong.R;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;

import app.chat.panel.action.base.GroupActivityAction;
import im.session.model.ConversationType;

import lib.im.ImClient;
import lib.im.packet.Packet;
import lib.im.packet.PacketFactory;

/**
 * 群名片
 */

public class GroupCardAction extends GroupActivityAction {
    public GroupCardAction() {
        super(R.drawable.ic_group_card_session, R.string.group_card);
    }

    @Override
    public void execute() {
        GroupCardActivity.start(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match. A missing intent or group id ends
        // the handler without sending.
        if (requestCode == 1001 && resultCode == 1002) {
            if (data == null) return;
            String groupId = data.getStringExtra("extra_group_id");
            if (groupId == null) return;
            Packet msg = null;
            if (chatType == ConversationType.GROUP) {
                // Both ids are parsed as ints, so a non-numeric value throws
                // NumberFormatException. The byte 2 is the same value CollectionAction sends for
                // cards whose type is not 1.
                msg = PacketFactory.createGroupChat(new WxGroupChatReq(Integer.parseInt(sessionId), Integer.parseInt(groupId), (byte) 2));

            } else if (chatType == ConversationType.P2P) {
                msg = PacketFactory.createFriendChat(new WxFriendChatReq(Integer.parseInt(sessionId), Integer.parseInt(groupId), (byte) 2));

            }
            // msg stays null for any other chat type, so nothing is sent.
            if (msg != null)
                ImClient.getInstance().send(msg);
        }
    }
}
