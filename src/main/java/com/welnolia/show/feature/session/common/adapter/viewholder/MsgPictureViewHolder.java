/*
 * Shows a picture message in the shared media layout, parsed from the JSON text into the image
 * field. The thumbnail loads from the stored url as it is, while a tap passes the full url, as the
 * only entry of an array, to the image previewer.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgImage;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

import shared.app.feature.preview.ImagePreviewer;
import shared.core.http.util.UrlUtils;

/** A picture; a tap opens it in the image previewer. */
public class MsgPictureViewHolder extends MsgBaseViewHolder {
    private TioImageView picture;
    private InnerMsgImage image;

    public MsgPictureViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_media;
    }

    @Override
    public void inflateContent() {
        picture = (TioImageView) findViewById(R.id.iv_cover);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        image = new Gson().fromJson(getMessage().getMsgText(), InnerMsgImage.class);
        picture.loadImage(image.url);
    }

    @Override
    public View.OnClickListener onContentClick() {
        // Index 0 picks the only picture in the one-element array.
        return v -> ImagePreviewer.getInstance().show(v, 0, new String[]{UrlUtils.getFullUrl(image.url)});
    }
}
