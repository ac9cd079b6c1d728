/*
 * Shows a message's raw text in tv_msgText and is the base of the other text-like rows, which
 * reuse its content field and either keep this layout or supply one with the same view id.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

/** A text message. */
public class MsgTextViewHolder extends MsgBaseViewHolder {
    /**
     * Protected so subclasses can set their own text in bindContent; found once in inflateContent.
     */
    protected TextView content;

    public MsgTextViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_text;
    }

    @Override
    public void inflateContent() {
        content = (TextView) findViewById(R.id.tv_msgText);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        content.setText(getMessage().getMsgText());
    }
}
