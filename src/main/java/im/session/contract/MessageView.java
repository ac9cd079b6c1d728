package im.session.contract;

import java.util.List;

import core.adapter.BaseRecyclerAdapter;
import im.session.msg.model.BaseMsg;
import lib.androidutils.core.listener.SimpleClickListener;

/** The chat's message list as the session presenters and the input panel drive it. */
public interface MessageView {
    void addMessage(BaseMsg message);

    void appendHistory(List<BaseMsg> messages);

    void appendHistoryEnd(List<BaseMsg> messages);

    void deleteMessage(long mid);

    void handleApplyMessage(String msgId);

    void setLoadMoreListener(BaseRecyclerAdapter.OnFetchMoreListener listener);

    void markAllRead();

    void setNoticeClickListener(SimpleClickListener listener);

    void setNoticeVisible(boolean isVisible);

    void scrollToBottom();

    void setSelectMode(boolean selectMode);

    void clearMessages();
}
