package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 屏蔽对方消息：block 1 开 2 关
 */
public class ChatBlockReq extends BaseReq<Object> {
    private String chatlinkid;
    private String block;

    public ChatBlockReq(String chatlinkid, String block) {
        this.chatlinkid = chatlinkid;
        this.block = block;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/block.tio_x";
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
        params.add("block", block);
        return params;
    }
}
