/*
 * Shows a join application in the middle of the chat with an agree button, built from the JSON
 * text's nick and status. The button's listener is set once in inflateContent and reads
 * getMessage() at click time, so it acts on whatever message the row holds then. On success the
 * message's text is replaced with the server's answer and an AgreeJoinGroupEvent carrying the
 * message id is posted; the row is not bound again here.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.widget.Button;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortanex.httpclient.model.request.AgreeJoinGroupReq;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

import org.greenrobot.eventbus.EventBus;

import im.event.AgreeJoinGroupEvent;
import im.session.msg.model.BaseMsg;
import net.http.client.callback.HttpCallback;

/**
 * Someone asks to join the group. Agreeing tells the server (AgreeJoinGroupReq), takes the message's new content
 * from its answer and posts AgreeJoinGroupEvent, on which the chat binds the row again.
 */
public class MsgJoinGroupApplyViewHolder extends MsgTextViewHolder {
    private Button agree;

    public MsgJoinGroupApplyViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_apply;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContent() {
        super.inflateContent();
        agree = (Button) findViewById(R.id.btn_agree);
        // Set here, not in bindContent, so it is made once per row; the message is looked up on
        // each tap.
        agree.setOnClickListener(v -> agree(getMessage()));
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        JsonObject apply = JsonParser.parseString(getMessage().getMsgText()).getAsJsonObject();
        content.setText(apply.get("nick").getAsString() + " 申请加入群聊");
        // status 0 means still waiting: the button is enabled and reads 同意; any other status
        // disables it and shows 已同意.
        boolean waiting = apply.get("status").getAsInt() == 0;
        agree.setEnabled(waiting);
        agree.setText(waiting ? "同意" : "已同意");
    }

    private void agree(BaseMsg msg) {
        new AgreeJoinGroupReq(msg.getMsgId()).executeAsync(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String content) {
                // Stores the server's answer as the message's text, so the next bind reads the new
                // status from it.
                msg.msgText = content;
                AgreeJoinGroupEvent event = new AgreeJoinGroupEvent();
                event.msgId = msg.getMsgId();
                EventBus.getDefault().post(event);
            }
        });
    }
}
