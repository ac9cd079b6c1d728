package com.nortanex.httpclient.model;

/**
 * Codes of the reply envelope (BaseResp.code).
 */
public interface TioRespCode {
    int OK = 200;
    /** Refused; msg says why. */
    int FAIL = 500;
    int NOT_LOGGED_IN = 1001;
}
