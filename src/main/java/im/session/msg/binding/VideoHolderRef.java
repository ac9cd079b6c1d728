/*
 * Wraps a video message view holder as a MsgActionDialog.Callback, keeping just that one final
 * reference.
 */
package im.session.msg.binding;

import com.welnolia.show.feature.session.common.adapter.viewholder.MsgVideoViewHolder;

import app.comment.dialog.MsgActionDialog;

public final class VideoHolderRef implements MsgActionDialog.Callback {
	public final MsgVideoViewHolder holder;
	public VideoHolderRef(MsgVideoViewHolder holder) {
		this.holder = holder;
	}
}
