/*
 * Operations the forward screen offers its presenter: reading the target id, type and message
 * content, and showing the contact list, a selection, loading state, toasts, success and closing.
 */
package msg.forward.mvp;

import android.app.Activity;

import common.kit.android.mvp.MvpView;
import msg.forward.data.ForwardSelection;

public interface MsgForwardView extends MvpView {
    String getTargetId();

    String getType();

    String getMsgContent();

    Activity getActivity();

    void showContactList();

    void showSelection(ForwardSelection selection);

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void onForwardSuccess();

    void finish();
}
