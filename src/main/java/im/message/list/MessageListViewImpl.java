/*
 * Drives the chat message list through a RecyclerView found in the conversation root view. The
 * constructor runs initViews, which sets up the scroll listener, a MsgAdapter subclass and a
 * NewMsgTipPresenter. Most MessageView methods then forward to that adapter. The adapter's avatar
 * callbacks defer to the ConversationData in params, while a long press on message content posts
 * true on the event bus. After release the adapter field is null, and only scrollToBottom and
 * release check for that.
 */
package im.message.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.session.model.ConversationParams;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.tio.longnong.R;

import core.adapter.BaseRecyclerAdapter;
import lib.androidutils.core.listener.SimpleClickListener;
import com.blankj.utilcode.util.ThreadUtils;
import org.greenrobot.eventbus.EventBus;
import im.session.contract.MessageView;
import im.session.msg.model.BaseMsg;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewImpl implements MessageView {
    public RecyclerView recyclerView;
    public List<BaseMsg> items;
    public MsgAdapter adapter;
    public LinearLayout noticeButtonLayout;
    public NewMsgTipPresenter presenter;
    public final ConversationParams params;

    public MessageListViewImpl(ConversationParams params) {
        this.params = params;
        initViews();
    }

    @Override
    public void addMessage(BaseMsg message) {
        // The tip presenter is reset before the append and told of the message after it, so it
        // sees a list that already holds the new item.
        presenter.reset();
        adapter.appendData(message);
        presenter.onNewMessage(message);
    }

    @Override
    public void appendHistory(List<BaseMsg> messages) {
        adapter.fetchMoreComplete(messages);
    }

    @Override
    public void deleteMessage(long mid) {
        adapter.deleteMsgByMid(mid);
    }

    @Override
    public void handleApplyMessage(String msgId) {
        try {
            // An id such as "abc", or a null id, makes parseLong throw; the catch swallows that
            // and any adapter exception, so the call does nothing.
            long mid = Long.parseLong(msgId);
            adapter.handleApplyMsg(mid);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setLoadMoreListener(BaseRecyclerAdapter.OnFetchMoreListener listener) {
        adapter.setOnFetchMoreListener(listener);
    }

    @Override
    public void markAllRead() {
        adapter.readAllMsg();
    }

    @Override
    public void setNoticeClickListener(SimpleClickListener listener) {
        noticeButtonLayout.setOnClickListener(listener);
    }

    @Override
    public void scrollToBottom() {
        // The null check covers calls made after release, including a delayed scroll posted
        // earlier.
        if (adapter != null) {
            recyclerView.scrollToPosition(adapter.getBottomDataPosition());
        }
    }


    @Override
    public void setSelectMode(boolean isSelect) {
        adapter.setSelectMode(isSelect);
    }

    @Override
    public void setNoticeVisible(boolean isVisible) {
        noticeButtonLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void appendHistoryEnd(List<BaseMsg> messages) {
        adapter.fetchMoreEnd(messages, true);
    }

    @Override
    public void clearMessages() {
        adapter.clearData();
    }

    public final void initViews() {
        // Both views must exist in the root layout; otherwise findViewById returns null and the
        // calls below throw.
        noticeButtonLayout = params.rootView.findViewById(R.id.msg_notice_btn_ll);
        recyclerView = params.rootView.findViewById(R.id.messageListView);
        // 布局样式：竖向滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Asks the ancestor views not to intercept touch events from the list.
        recyclerView.requestDisallowInterceptTouchEvent(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both report to the conversation data; only the return to
                // idle is skipped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    params.conversationData.onMessageListScrolled();
                }
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        items = new ArrayList<>();
        // Anonymous adapter subclass that receives the list, the adapter's items and the group id,
        // and delegates its click hooks to the conversation.
        adapter = new MsgAdapter(recyclerView, items, params.groupID) {

            /**
             * 点击头像
             *
             * @param message 消息
             * @return View.OnClickListener
             */
            @Override
            public View.OnClickListener onAvatarClick(final BaseMsg message) {
                return params.conversationData.getAvatarClickListener(message);
            }

            /**
             * 长按头像
             *
             * @param view    视图
             * @param message 消息
             * @return boolean
             */
            @Override
            public boolean onAvatarLongClick(View view, BaseMsg message) {
                return params.conversationData.onAvatarLongClick(view, message);
            }

            /** A long press on a message turns on select mode (GroupJoinPresenter takes the "true" posted). */
            @Override
            public boolean onContentLongClick(BaseMsg message) {
                // A Boolean is posted; GroupJoinPresenter's Object subscriber gets it and compares
                // its string form with "true".
                EventBus.getDefault().post(true);
                return true;
            }

        };
        recyclerView.setAdapter(adapter);

        TextView tvNewMsgTip = params.rootView.findViewById(R.id.tv_newMsgTip);
        // Created last because it needs the configured list and this view; addMessage calls
        // presenter, so it relies on this step having run.
        presenter = new NewMsgTipPresenter(recyclerView, this, tvNewMsgTip);

    }

    public void release() {
        if (adapter != null) {
            // The adapter frees its own state first, then the field is cleared so a second release
            // call skips this block.
            adapter.release();
            adapter = null;
        }
    }

    public void scrollToBottomDelayed() {
        // Waits 200 ms on the main looper before scrolling; if release runs first, scrollToBottom
        // finds a null adapter and does nothing.
        ThreadUtils.getMainHandler().postDelayed(this::scrollToBottom, 200);
    }

    public List<String> getMessageIds() {
        return adapter.getMids();
    }
}
