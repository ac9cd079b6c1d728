package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** Shown as an unknown message until this type's own holder is written. */
public class MsgTempViewHolder extends MsgUnknownViewHolder {
    public MsgTempViewHolder(MsgAdapter adapter) {
        super(adapter);
    }
}
