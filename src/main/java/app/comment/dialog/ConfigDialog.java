/*
 * Dialog whose single button first closes the dialog and then calls the confirm listener given at
 * construction.
 */
package app.comment.dialog;

import android.app.Activity;

import com.tio.longnong.R;

import lib.common.widget.base.dialog.BaseDialog;

/**
 * Tells that calls need the floating-window permission; its button closes it and confirms.
 */
public class ConfigDialog extends BaseDialog {
    /**
     * The listener is required, because the button calls it without a null check.
     */
    private final OnConfirmListener listener;

    public ConfigDialog(Activity activity, OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tio_dialog_call_config;
    }

    @Override
    public void initViews() {
        findView(R.id.tv_positiveBtn).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener always finds it
            // already closed.
            dismiss();
            listener.onConfirm();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
