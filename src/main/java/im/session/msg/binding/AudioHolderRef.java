/*
 * Wraps an audio message view holder as a MsgActionDialog.Callback, keeping just that one final
 * reference.
 */
package im.session.msg.binding;

import com.welnolia.show.feature.session.common.adapter.viewholder.MsgAudioViewHolder;

import app.comment.dialog.MsgActionDialog;

public final class AudioHolderRef implements MsgActionDialog.Callback {
	public final MsgAudioViewHolder holder;
	public AudioHolderRef(MsgAudioViewHolder holder) {
		this.holder = holder;
	}
}
