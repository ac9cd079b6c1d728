/*
 * Shows a call record as one line of text in the text layout, built from the JSON duration field
 * and the payload's ct code.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonParser;
import com.nortanex.imclient.model.body.wx.WxChatNtf;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

import java.util.Locale;

/** A call record: a voice or video call and how long it lasted, or that nobody answered. */
public class MsgCallViewHolder extends MsgTextViewHolder {
    public MsgCallViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        int seconds = JsonParser.parseString(getMessage().getMsgText()).getAsJsonObject().get("duration").getAsInt();
        // ct 12 is labelled a video call, any other value a voice call; duration 125 gives " 通话时长
        // 02:05", and 0 or less gives " 未接通".
        content.setText((((WxChatNtf) getMessage().getPayload()).ct == 12 ? "视频通话" : "语音通话")
                + (seconds > 0 ? String.format(Locale.getDefault(), " 通话时长 %02d:%02d", seconds / 60, seconds % 60) : " 未接通"));
    }
}
