package app.lib.common.widget;

import com.blankj.utilcode.util.ToastUtils;

/** The app's short toast. */
public class ToastUtil {
    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
