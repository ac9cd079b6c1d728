package com.tencent.qcloud.tuicore.util;

import com.blankj.utilcode.util.ToastUtils;

/** Stands in for Tencent TUICore's ToastUtil (vendor SDK, not served by any registry): a short toast. */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        ToastUtils.showShort(message);
    }
}
