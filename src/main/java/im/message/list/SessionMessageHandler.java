package im.message.list;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.nortanex.imclient.model.body.wx.WxChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;
import com.nortanex.imclient.model.body.wx.WxMsgHistoryReq;
import com.nortanex.imclient.model.body.wx.WxMsgHistoryResp;
import com.tio.longnong.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.chat.session.SessionActivity;
import im.sdk.client.WxImClient;
import im.session.contract.MessageView;
import im.session.model.ConversationParams;
import im.session.model.ConversationType;
import im.session.msg.model.BaseMsg;
import lib.im.ImClient;
import lib.im.packet.PacketFactory;

/**
 * The chat's input row (text box and send button) and its traffic: it asks the IM server for the chat's history
 * when the chat opens, sends the text typed, and puts the history and each new message of this chat (posted by
 * the IM client; the server sends the user's own back too) into the list. params.groupID is the chat's id: the
 * group's, or the one-to-one chat link's.
 */
public class SessionMessageHandler {
    private final ConversationParams params;
    private final boolean group;
    private final Integer id;
    private final EditText input;

    public SessionMessageHandler(ConversationParams params) {
        this.params = params;
        group = ((SessionActivity) params.context).getSessionConfig() == ConversationType.GROUP;
        id = Integer.valueOf(params.groupID);
        input = params.rootView.findViewById(R.id.et_input);
        params.rootView.findViewById(R.id.btn_send).setOnClickListener(v -> send());
        EventBus.getDefault().register(this);
        ImClient.getInstance().send(PacketFactory.createMsgHistory(group ? new WxMsgHistoryReq(null, id) : new WxMsgHistoryReq(id, null)));
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        ImClient.getInstance().send(group ? PacketFactory.createGroupChat(new WxGroupChatReq(text, id))
                : PacketFactory.createFriendChat(new WxFriendChatReq(text, id)));
        input.setText("");
        params.conversationData.resetSelection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseMsg msg) {
        boolean ofThisChat = group ? msg.getChatLinkId() == null && params.groupID.equals(msg.getSessionId())
                : params.groupID.equals(msg.getChatLinkId());
        if (ofThisChat) messageView().addMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistory(WxMsgHistoryResp history) {
        if (history.keyword != null || !params.groupID.equals(group ? history.groupid : history.chatlinkid)) return;
        List<BaseMsg> msgs = new ArrayList<>();
        for (WxChatNtf ntf : history.list) msgs.add(WxImClient.toMsg(ntf));
        messageView().appendHistoryEnd(msgs);
        messageView().scrollToBottom();
    }

    private MessageView messageView() {
        return params.conversationData.getMessageView();
    }

    /** Hides the keyboard; there is no panel yet that back would close, so it reports nothing collapsed. */
    public boolean collapse(boolean immediately) {
        ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
        return false;
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
