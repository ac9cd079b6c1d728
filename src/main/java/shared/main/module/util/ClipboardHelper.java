package shared.main.module.util;

import com.blankj.utilcode.util.ClipboardUtils;

/** Puts a text on the clipboard. */
public class ClipboardHelper {
    public static void copy(String text) {
        ClipboardUtils.copyText(text);
    }
}
