package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** Shown as an unknown message until this type's own holder is written. */
public class MsgPictureViewHolder extends MsgUnknownViewHolder {
    public MsgPictureViewHolder(MsgAdapter adapter) {
        super(adapter);
    }
}
