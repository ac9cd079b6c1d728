/*
 * Shows a centred tip that a red packet was taken, built from the JSON fields nick and sendnick.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** A tip that someone opened someone's red packet. */
public class MsgReceiveRedPaperViewHolder extends MsgTipViewHolder {
    public MsgReceiveRedPaperViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        JsonObject receipt = JsonParser.parseString(getMessage().getMsgText()).getAsJsonObject();
        // Example: nick A and sendnick B give "A 领取了 B 的红包".
        content.setText(receipt.get("nick").getAsString() + " 领取了 " + receipt.get("sendnick").getAsString() + " 的红包");
    }
}
