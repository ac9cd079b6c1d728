package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonParser;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** A red packet with its greeting. */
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
}
