/*
 * Shows an AlertDialog with a title, a message, and confirm and cancel buttons. Confirm calls the
 * listener; both buttons close the dialog through the platform's default click handling.
 */
package shared.tio.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/** Titled confirm dialog: OK runs the listener, cancel just closes it. */
public class TioDialogs {
    /**
     * When cancelable is false, back press and outside touches don't close it. The listener is
     * called without a null check, so it must be given.
     */
    public static void show(Activity activity, String title, String msg, boolean cancelable, OnConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (d, which) -> listener.onConfirm())
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
