package im.session.contract;

import android.view.View;

import im.session.msg.model.BaseMsg;

/** The chat screen as its message list and input panel call back into it. */
public interface ConversationData {
    /** The list started to scroll: the panel closes. */
    void onMessageListScrolled();

    /** Tapping a message's avatar. */
    View.OnClickListener getAvatarClickListener(BaseMsg message);

    boolean onAvatarLongClick(View view, BaseMsg message);

    /** A message was sent or the panel opened: the list goes to its bottom. */
    void resetSelection();

    MessageView getMessageView();
}
