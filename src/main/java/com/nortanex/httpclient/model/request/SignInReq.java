package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.SignInResp;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Describes the request that fetches the sign-in view. Its data arrives as a list of per-day
 * SignInResp entries.
 */
public class SignInReq extends BaseReq<List<SignInResp>> {
    @Override
    public Type getRespType() {
        // The list is nested inside BaseResp, so the wrapper's data is read as a List of
        // SignInResp rather than a single object.
        return new TypeToken<BaseResp<List<SignInResp>>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/mytio/signgame/showSignView.tio_x";
    }
}
