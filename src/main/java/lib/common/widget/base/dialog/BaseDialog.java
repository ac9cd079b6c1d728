/*
 * Subclasses provide a layout id and may override initViews. show builds a new platform Dialog on
 * the activity, sets that layout, runs initViews and then displays the dialog. findView looks up
 * views in the current dialog, so it works only after show has run; dismiss and close do nothing
 * before that.
 */
package lib.common.widget.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog helper: show(activity) builds a dialog from getLayoutId() and calls initViews; showDialog also sets
 * how it may be cancelled.
 */
public abstract class BaseDialog {
    private Dialog dialog;

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void show(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(getLayoutId());
        // initViews runs after the content is set, so findView calls inside it can reach the
        // layout's views.
        initViews();
        dialog.show();
    }

    public void showDialog(Activity activity, boolean cancelable, boolean cancelOnTouchOutside, DialogInterface.OnCancelListener onCancel) {
        // The cancel settings are applied after the dialog is already showing.
        show(activity);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setOnCancelListener(onCancel);
    }

    public View findView(int id) {
        return dialog.findViewById(id);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void close() {
        dismiss();
    }
}
