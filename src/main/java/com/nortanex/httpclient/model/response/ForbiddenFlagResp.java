package com.nortanex.httpclient.model.response;

/** Reply of ForbiddenFlagReq: whether the member is muted. */
public class ForbiddenFlagResp {
    public boolean forbidden;
}
