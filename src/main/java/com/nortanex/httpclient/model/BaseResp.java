/*
 * Wraps a server reply: a typed data payload plus a code, an ok flag and a message, exposed only
 * through getters. Its type argument comes from the TypeToken in each request's getRespType.
 */
package com.nortanex.httpclient.model;

import java.io.Serializable;

public class BaseResp<T> implements Serializable, TioRespCode {
    private T data;
    private int code;
    private boolean ok;
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return ok;
    }

    @Override
    public String toString() {
        // The label is TioResp rather than the class name, so log output shows that name.
        return "TioResp{" +
                "data=" + data +
                ", code=" + code +
                ", ok=" + ok +
                ", msg='" + msg + '\'' +
                '}';
    }
}
