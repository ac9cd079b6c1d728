/*
 * Registers with the event bus through the true flag and handles posts on the main thread. It
 * passes an agree-to-join event's message id to the message view, and it turns on select mode and
 * join enabling when a posted object reads "true".
 */
package im.group.presenter;

import im.event.AgreeJoinGroupEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupJoinPresenter extends GroupJoinController {

    public GroupJoinPresenter(GroupJoinView view) {
        super(new GroupJoinModelImpl(), view, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreeJoinGroupEvent(AgreeJoinGroupEvent message) {
        // Events without an id are dropped before the view is touched.
        if (message.msgId == null) return;
        String msgId = message.msgId;

        getView().getMessageView().handleApplyMessage(msgId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectEvent(Object msg) {
        // The Object parameter makes this receive every posted event; a Boolean true, as posted on
        // a long press, matches through its string form.
        if(msg.toString().equals("true")) {
            getView().getMessageView().setSelectMode(true);
            getView().setJoinEnabled(true);
        }
    }
}
