/*
 * Describes the request that fetches the sign-in summary. It pairs a fixed server path with a
 * response type so that the body is parsed as a BaseResp wrapping SignInMainResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.SignInMainResp;

import java.lang.reflect.Type;

public class SignInMainReq extends BaseReq<SignInMainResp> {
    @Override
    public Type getRespType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime so that Gson can
        // fill the wrapper's inner data.
        return new TypeToken<BaseResp<SignInMainResp>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/mytio/signgame/showSignInfo.tio_x";
    }
}
