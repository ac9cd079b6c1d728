package com.tencent.imsdk.v2;

/** Stands in for Tencent IM's V2TIMValueCallback (vendor SDK): a call's answer or its error. */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
