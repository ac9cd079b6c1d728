/*
 * Changes one setting of a one-to-one chat as a key/value pair: chatlinkid picks the chat, key
 * names the setting and value gives its new state. All three are sent as strings with the base
 * parameters, and the reply data is left as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 单聊设置：免打扰、屏蔽
 */
public class ChatSettingReq extends BaseReq<Object> {
    /**
     * These fields are not final, but only the constructor sets them.
     */
    private String chatlinkid;
    private String key;
    private String value;

    public ChatSettingReq(String chatlinkid, String key, String value) {
        this.chatlinkid = chatlinkid;
        this.key = key;
        this.value = value;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/setting.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("chatlinkid", chatlinkid);
        params.add("key", key);
        params.add("value", value);
        return params;
    }
}
