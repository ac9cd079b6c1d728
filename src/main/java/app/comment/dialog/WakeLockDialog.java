/*
 * Prompt shown before an action that needs wake-lock confirmation. checkWakeLock either skips the
 * prompt and confirms at once when the stored "WAKE_LOCK" flag is true, or shows the dialog on the
 * held activity. The dialog's positive button closes it and then confirms.
 */
package app.comment.dialog;

import android.app.Activity;
import android.view.View;

import com.tio.longnong.R;

import com.blankj.utilcode.util.SPUtils;
import lib.common.widget.base.dialog.BaseDialog;

/**
 * 唤来弹窗
 */
public class WakeLockDialog extends BaseDialog {
    public Activity activity;
    public WakeLockListener listener;

    public WakeLockDialog(Activity activity, WakeLockListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tio_dialog_wack_lock;
    }

    @Override
    public void initViews() {
        super.initViews();
        findView(R.id.tv_positiveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called without a null check, here and in checkWakeLock, so one
                // must be supplied.
                listener.onConfirm();
            }
        });
    }

    public void checkWakeLock() {
        if (SPUtils.getInstance().getBoolean("WAKE_LOCK")) {
            listener.onConfirm();
        } else {
            super.show(activity);
        }
    }

    public interface WakeLockListener {
        void onConfirm();
    }
}
