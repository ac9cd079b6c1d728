package com.nortanex.httpclient.model.response;

/**
 * Reply of ActChatReq; the app reads none of its fields.
 */
public class ActChatResp {
}
