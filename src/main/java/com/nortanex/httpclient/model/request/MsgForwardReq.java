/*
 * Forwards messages to a friend or a group. Five strings (target id, target type, message ids,
 * forward mode and title) join the base parameters, and the reply data is a String.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 转发消息: the messages (comma-joined ids) to a friend (targettype "1", targetid the uid) or a group ("2"), merged
 * into one history message (type "1") or one by one ("2")
 */
public class MsgForwardReq extends BaseReq<String> {
    private String targetid;
    private String targettype;
    private String mids;
    private String type;
    private String title;

    /**
     * The arguments come in this order: target id, target type, message ids, mode, title. For
     * example, forwarding messages 11 and 12 one by one to group 5 uses targetid "5", targettype
     * "2", mids "11,12" and type "2".
     */
    public MsgForwardReq(String targetid, String targettype, String mids, String type, String title) {
        this.targetid = targetid;
        this.targettype = targettype;
        this.mids = mids;
        this.type = type;
        this.title = title;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/msgForward.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Every field is added, title included, whatever the type.
        TioMap<String, String> params = super.getParams();
        params.add("targetid", targetid);
        params.add("targettype", targettype);
        params.add("mids", mids);
        params.add("type", type);
        params.add("title", title);
        return params;
    }
}
