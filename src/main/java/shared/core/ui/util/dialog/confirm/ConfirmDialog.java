/*
 * Wraps an AlertDialog set up through a Builder; each show() reads the builder again and creates a
 * new dialog. The button handlers are replaced after showing, so a click no longer closes the
 * dialog by itself. Instead, an OnBtnClickListener handles both buttons first, then an
 * OnClickListener handles the positive button alone, and with neither set a click just closes.
 * Listeners receive this wrapper so they can call close() when they choose.
 */
package shared.core.ui.util.dialog.confirm;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Confirm dialog: a message, a positive button and, when a negative text is set, a negative one.
 * The listener decides when it closes.
 */
public class ConfirmDialog {
    private final Builder builder;
    /**
     * The context of the latest show call, returned by getDialogContext; it is null before the
     * first show.
     */
    private Context context;
    /**
     * The dialog from the latest show; it is null until then, so close() before any show does
     * nothing.
     */
    private AlertDialog dialog;

    private ConfirmDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        // Uses the context that was given to Builder(Context).
        show(builder.context);
    }

    public void show(Context context) {
        this.context = context;
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setMessage(builder.message)
                .setPositiveButton(builder.positiveText, null);
        if (builder.negativeText != null) b.setNegativeButton(builder.negativeText, null);
        dialog = b.show();
        // Setting the button's own click listener replaces the dialog's handler, so the dialog
        // stays open unless the chosen listener closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (builder.btnListener != null) builder.btnListener.onPositiveClick(v, this);
            else if (builder.confirmListener != null) builder.confirmListener.onClick(v, this);
            else close();
        });
        // The negative handler is attached only when a negative text was set, the same condition
        // under which the button was added.
        if (builder.negativeText != null) dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (builder.btnListener != null) builder.btnListener.onNegativeClick(v, this);
            else close();
        });
    }

    public void close() {
        if (dialog != null) dialog.dismiss();
    }

    public void dismiss() {
        close();
    }

    public Context getDialogContext() {
        return context;
    }

    public interface OnBtnClickListener {
        void onPositiveClick(View v, ConfirmDialog dialog);

        void onNegativeClick(View v, ConfirmDialog dialog);
    }

    /** Listener of the positive button alone. */
    public interface OnClickListener {
        void onClick(View v, ConfirmDialog dialog);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * The default positive label, used unless setPositiveText replaces it.
         */
        private String positiveText = "确定";
        private String negativeText;
        private OnBtnClickListener btnListener;
        private OnClickListener confirmListener;

        public Builder(String message) {
            this.message = message;
        }

        /** For a dialog shown with show(); its message comes from setMessage. */
        public Builder(Context context) {
            this.context = context;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPositiveText(String positiveText) {
            this.positiveText = positiveText;
        }

        public void setNegativeText(String negativeText) {
            this.negativeText = negativeText;
        }

        public void setOnBtnClickListener(OnBtnClickListener listener) {
            this.btnListener = listener;
        }

        /**
         * Another name for setOnBtnClickListener.
         */
        public void setListener(OnBtnClickListener listener) {
            setOnBtnClickListener(listener);
        }

        public void setOnConfirmListener(OnClickListener listener) {
            this.confirmListener = listener;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }
    }
}
