package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 单聊消息免打扰：mute 1 开 2 关
 */
public class ChatMuteReq extends BaseReq<Object> {
    private String touid;
    private String mute;

    public ChatMuteReq(String touid, String mute) {
        this.touid = touid;
        this.mute = mute;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/mute.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("touid", touid);
        params.add("mute", mute);
        return params;
    }
}
