package im.message.list;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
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

import app.chat.panel.ActionPagerAdapter;
import app.chat.session.SessionActivity;
import app.emoji.EmojiPagerAdapter;
import app.emoji.ExpressionPagerAdapter;
import app.emoji.PanelType;
import app.lib.common.engine.PhotoImageEngine;
import im.sdk.client.WxImClient;
import im.session.contract.MessageView;
import im.session.model.ConversationParams;
import im.session.model.ConversationType;
import im.session.msg.model.BaseMsg;
import im.session.msg.type.MsgType;
import lib.im.ImClient;
import lib.im.packet.PacketFactory;

/**
 * The chat's input row (text box, send, emoji and "+" buttons) and its traffic: it asks the IM server for the
 * chat's history when the chat opens, sends the text typed, and puts the history and each new message of this chat
 * (posted by the IM client; the server sends the user's own back too) into the list. params.groupID is the chat's
 * id: the group's, or the one-to-one chat link's. The emoji button opens the emoji pages (an emoji goes into the
 * text, delete takes one out) and the user's stickers (one is sent as a picture; the add cell opens the album for
 * the chat screen, request 4); "+" opens the pages of the chat's actions.
 */
public class SessionMessageHandler {
    private final ConversationParams params;
    private final boolean group;
    private final Integer id;
    private final EditText input;
    private final View emojiPanel, actionPanel, emojiPager, stickerPager;
    private final ExpressionPagerAdapter stickers;

    public SessionMessageHandler(ConversationParams params) {
        this.params = params;
        group = ((SessionActivity) params.context).getSessionConfig() == ConversationType.GROUP;
        id = Integer.valueOf(params.groupID);
        input = params.rootView.findViewById(R.id.et_input);
        params.rootView.findViewById(R.id.btn_send).setOnClickListener(v -> send());
        emojiPanel = params.rootView.findViewById(R.id.emoji_panel);
        actionPanel = params.rootView.findViewById(R.id.vp_actions);
        ((ViewPager) actionPanel).setAdapter(new ActionPagerAdapter(params.actions));
        emojiPager = params.rootView.findViewById(R.id.vp_emoji);
        EmojiPagerAdapter emojis = new EmojiPagerAdapter(this::onEmoji, (ViewPager) emojiPager);
        emojis.setPanelType(PanelType.EMOJI);
        ((ViewPager) emojiPager).setAdapter(emojis);
        stickerPager = params.rootView.findViewById(R.id.vp_expression);
        stickers = new ExpressionPagerAdapter(this::onSticker, (ViewPager) stickerPager);
        stickers.setPanelType(PanelType.EMOJI);
        ((ViewPager) stickerPager).setAdapter(stickers);
        params.rootView.findViewById(R.id.btn_emoji).setOnClickListener(v -> toggle(emojiPanel));
        params.rootView.findViewById(R.id.btn_more).setOnClickListener(v -> toggle(actionPanel));
        params.rootView.findViewById(R.id.tab_emoji).setOnClickListener(v -> showStickers(false));
        params.rootView.findViewById(R.id.tab_expression).setOnClickListener(v -> showStickers(true));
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

    private void onEmoji(String emoji) {
        int start = Math.max(input.getSelectionStart(), 0), end = Math.max(input.getSelectionEnd(), 0);
        if (!"/DEL".equals(emoji)) {
            input.getText().replace(start, end, emoji);
        } else if (end > 0) {
            input.getText().delete(start < end ? start : Character.offsetByCodePoints(input.getText(), end, -1), end);
        }
    }

    private void onSticker(String url) {
        if ("/ADD".equals(url)) {
            EasyPhotos.createAlbum((Activity) params.context, false, PhotoImageEngine.getInstance()).setCount(9).setGif(true).start(4);
            return;
        }
        JsonObject picture = new JsonObject();
        picture.addProperty("url", url);
        picture.addProperty("filename", url.substring(url.lastIndexOf('/') + 1));
        ImClient.getInstance().send(PacketFactory.createChat(group, id, MsgType.image, picture.toString()));
    }

    /** The user's stickers, read again each time they are shown, or the emoji. */
    private void showStickers(boolean show) {
        stickerPager.setVisibility(show ? View.VISIBLE : View.GONE);
        emojiPager.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show && stickers.adapter != null) stickers.loadExpressions();
    }

    private void toggle(View panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        collapse(true);
        if (!show) return;
        panel.setVisibility(View.VISIBLE);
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

    /** Hides the keyboard and the open panel; true when there was a panel to close. */
    public boolean collapse(boolean immediately) {
        ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
        boolean open = emojiPanel.getVisibility() == View.VISIBLE || actionPanel.getVisibility() == View.VISIBLE;
        emojiPanel.setVisibility(View.GONE);
        actionPanel.setVisibility(View.GONE);
        return open;
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
    }
}
