package com.tencent.imsdk.v2;

/** Stands in for Tencent IM's V2TIMGroupInfoResult (vendor SDK): 0 when the group exists. */
public class V2TIMGroupInfoResult {
    private final int resultCode;

    public V2TIMGroupInfoResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
