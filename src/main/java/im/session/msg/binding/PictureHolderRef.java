/*
 * Wraps a picture message view holder and its InnerMsgImage as a MsgActionDialog.Callback, so both
 * travel together.
 */
package im.session.msg.binding;

import com.welnolia.show.feature.session.common.adapter.viewholder.MsgPictureViewHolder;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgImage;

import app.comment.dialog.MsgActionDialog;

public final class PictureHolderRef implements MsgActionDialog.Callback {
	public final MsgPictureViewHolder holder;
	/**
	 * The image is stored beside the holder, not read from it.
	 */
	public final InnerMsgImage image;
	public PictureHolderRef(MsgPictureViewHolder holder, InnerMsgImage image) {
		this.holder = holder;
		this.image = image;
	}
}
