package com.base.utils.error;

import app.lib.common.widget.ToastUtil;

/** Tells the user about a failed request. */
public class ErrorHandler {
    public static void handle(String errMsg) {
        ToastUtil.show(errMsg);
    }
}
