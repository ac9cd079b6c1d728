package com.tencent.qcloud.tuikit.tuicallkit.base;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

/** Stands in for the call kit's TUICallingStatusManager (vendor SDK): Waiting while a call is up. */
public class TUICallingStatusManager {
    private static final TUICallingStatusManager INSTANCE = new TUICallingStatusManager();
    private TUICallDefine.Status status = TUICallDefine.Status.None;

    public static TUICallingStatusManager sharedInstance(Context context) {
        return INSTANCE;
    }

    public TUICallDefine.Status getCallStatus() {
        return status;
    }

    public void setCallStatus(TUICallDefine.Status status) {
        this.status = status;
    }
}
