package app.lib.common.widget.dialog.loading;

import android.app.Activity;
import android.app.ProgressDialog;

/** The one loading dialog on screen, with a message; hide() and dismiss() close it. */
public class LoadingDialog {
    private static ProgressDialog dialog;

    public static void show(Activity activity, String msg) {
        hide();
        dialog = ProgressDialog.show(activity, null, msg, true, false);
    }

    public static void hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    public static void dismiss() {
        hide();
    }
}
