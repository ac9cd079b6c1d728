package im.session.contract;

/** The chat's message list as the session presenters drive it. */
public interface MessageView {
    void handleApplyMessage(String msgId);

    void setSelectMode(boolean selectMode);
}
