/*
 * Fetches the user's friend-circle background. getParams is not overridden, so only the default
 * parameters are sent, and the data is parsed as GetPenyouquanBjResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.GetPenyouquanBjResp;

import java.lang.reflect.Type;

/**
 * 获取用户朋友圈背景
 */
public class GetPenyouquanBjReq extends BaseReq<GetPenyouquanBjResp> {
    @Override
    public String getPath() {
        return "/mytio/backGroup/getUrl.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<GetPenyouquanBjResp>>() {
        }.getType();
    }
}
