/*
 * Clears the record of a one-to-one chat. Its only own parameter, chatlinkid, is posted with the
 * base parameters to a fixed path, and the reply data is typed only as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 清空单聊记录
 */
public class ClearChatReq extends BaseReq<Object> {
    /**
     * Set once in the constructor and read only when the parameters are built.
     */
    private String chatlinkid;

    public ClearChatReq(String chatlinkid) {
        this.chatlinkid = chatlinkid;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/clear.tio_x";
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
        return params;
    }
}
