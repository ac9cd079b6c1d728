package com.tencent.qcloud.tuikit;

/** Stands in for TUIKit's TUICommonDefine (vendor SDK): the result callback of the call kit. */
public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}
