/*
 * Shows short toasts on the application context, so callers need no activity.
 */
package app.lib.common.widget;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** The app's short toast. */
public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
