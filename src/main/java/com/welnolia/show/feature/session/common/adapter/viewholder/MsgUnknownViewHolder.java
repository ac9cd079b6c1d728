package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** A message of a type this app version doesn't show. */
public class MsgUnknownViewHolder extends MsgTextViewHolder {
    public MsgUnknownViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        content.setText("[未知消息]");
    }
}
