/*
 * Group-join view contract: switches join enabling and exposes the message list view.
 */
package im.group.presenter;

import common.kit.android.mvp.MvpView;
import im.session.contract.MessageView;

public interface GroupJoinView extends MvpView {
    void setJoinEnabled(boolean isEnabled);
    MessageView getMessageView();

}
