/*
 * Fetches the current user's invitation code. It adds no parameters of its own, so only the base
 * parameters are sent, and the reply data is a String.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;

import java.lang.reflect.Type;

/**
 * 当前用户的邀请码
 */
public class InvitationCodeReq extends BaseReq<String> {
    @Override
    public String getPath() {
        return "/mytio/user/invitationCode.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
