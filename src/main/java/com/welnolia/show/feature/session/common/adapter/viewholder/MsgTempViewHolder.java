/*
 * Shows a template message in the text layout as the JSON title and content fields on two lines.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

/** A template message: a title over its text. */
public class MsgTempViewHolder extends MsgTextViewHolder {
    public MsgTempViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        JsonObject template = JsonParser.parseString(getMessage().getMsgText()).getAsJsonObject();
        // Example: title Notice and content Hi show as Notice on the first line and Hi on the
        // second.
        content.setText(template.get("title").getAsString() + "\n" + template.get("content").getAsString());
    }
}
