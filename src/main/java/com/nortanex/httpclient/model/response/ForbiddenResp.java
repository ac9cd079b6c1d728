package com.nortanex.httpclient.model.response;

/** Reply of ForbiddenReq, which carries no data. */
public class ForbiddenResp {
}
