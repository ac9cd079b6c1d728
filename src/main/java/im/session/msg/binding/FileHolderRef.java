/*
 * Wraps a file message view holder as a MsgActionDialog.Callback, keeping just that one final
 * reference.
 */
package im.session.msg.binding;

import com.welnolia.show.feature.session.common.adapter.viewholder.MsgFileViewHolder;

import app.comment.dialog.MsgActionDialog;

public final class FileHolderRef implements MsgActionDialog.Callback {
	public final MsgFileViewHolder holder;
	public FileHolderRef(MsgFileViewHolder holder) {
		this.holder = holder;
	}
}
