package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** Shown as an unknown message until this type's own holder is written. */
public class MsgJoinGroupApplyViewHolder extends MsgUnknownViewHolder {
    public MsgJoinGroupApplyViewHolder(MsgAdapter adapter) {
        super(adapter);
    }
}
