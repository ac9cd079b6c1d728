package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** A tip in the middle of the chat, e.g. that a message was refused (FriendErrorTipMsg). */
public class MsgTipViewHolder extends MsgTextViewHolder {
    public MsgTipViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContent() {
        super.inflateContent();
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
    }
}
