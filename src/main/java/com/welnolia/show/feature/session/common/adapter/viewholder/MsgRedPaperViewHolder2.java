/*
 * Shows a red packet in its own layout as its remark over a [红包] line, and on a tap hands the
 * packet's id, read from the same JSON text, to RedPaperManager to receive it.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonParser;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

import app.redpaper.RedPaperManager;

/** A red packet with its greeting; a tap grabs a share. */
public class MsgRedPaperViewHolder2 extends MsgTextViewHolder {
    public MsgRedPaperViewHolder2(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_red_paper;
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        content.setText(JsonParser.parseString(getMessage().getMsgText()).getAsJsonObject().get("remark").getAsString() + "\n[红包]");
    }

    @Override
    public View.OnClickListener onContentClick() {
        // The JSON is parsed again at tap time for its id; the row's activity and null go with it.
        return v -> RedPaperManager.getInstance().receiveRedPaper(getActivity(), null,
                JsonParser.parseString(getMessage().getMsgText()).getAsJsonObject().get("id").getAsString());
    }
}
