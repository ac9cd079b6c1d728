/*
 * Reads the customer-service settings from kefu with only the base parameters. The data is parsed
 * as a string map, so both serverId and showKefu arrive as strings.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 客服配置：客服账号 serverId 与是否显示客服入口 showKefu
 */
public class ServiceConfigReq extends BaseReq<Map<String, String>> {
    @Override
    public String getPath() {
        return "/mytio/sys/kefu.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Map<String, String>>>() {
        }.getType();
    }
}
