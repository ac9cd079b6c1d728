package im.message.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.session.msg.model.BaseMsg;
import lib.common.data.manager.UserManager;

/**
 * The new-messages tip: a message that arrives while the list is scrolled up counts in the tip instead of moving
 * the list; the user's own messages and those that arrive at the bottom scroll to them. Tapping the tip goes down.
 */
public class NewMsgTipPresenter {
    private final RecyclerView recyclerView;
    private final MessageListViewImpl view;
    private final TextView tip;
    private boolean atBottom;
    private int count;

    public NewMsgTipPresenter(RecyclerView recyclerView, MessageListViewImpl view, TextView tip) {
        this.recyclerView = recyclerView;
        this.view = view;
        this.tip = tip;
        tip.setOnClickListener(v -> toBottom());
    }

    /** Notes, before a message is added, whether the last row shows. */
    public void reset() {
        int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        atBottom = last >= recyclerView.getAdapter().getItemCount() - 1;
    }

    public void onNewMessage(BaseMsg msg) {
        if (atBottom || String.valueOf(UserManager.getUid()).equals(msg.getUid())) {
            toBottom();
        } else {
            tip.setText(++count + "条新消息");
            tip.setVisibility(View.VISIBLE);
        }
    }

    private void toBottom() {
        count = 0;
        tip.setVisibility(View.GONE);
        view.scrollToBottom();
    }
}
