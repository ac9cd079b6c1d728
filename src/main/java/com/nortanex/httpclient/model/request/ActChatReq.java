/*
 * Builds the chat action request for a single user or for a group. touid, groupid and action are
 * added to the default parameters, and TioMap drops whichever of them is null, so each factory
 * sends only the fields it sets.
 */
package com.nortanex.httpclient.model.request;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.ActChatResp;

import java.lang.reflect.Type;

/**
 * 单聊或群聊项目
 */
public class ActChatReq extends BaseReq<ActChatResp> {
    private String touid;
    private String groupid;
    private String action;

    /**
     * This two-argument form leaves action null.
     */
    public ActChatReq(String touid, String groupid) {
        this.touid = touid;
        this.groupid = groupid;
    }

    public static ActChatReq ofGroup(String groupId) {
        return new ActChatReq(null, groupId);
    }

    /**
     * An empty action is turned into null so that the parameter is omitted instead of being sent
     * empty; for example, ("7", "") sends only touid.
     */
    public static ActChatReq ofTouidAction(String touid, String action) {
        if (TextUtils.isEmpty(action)) {
            return new ActChatReq(touid, null, null);
        } else {
            return new ActChatReq(touid, action, null);
        }
    }

    /**
     * The argument order differs from the two-argument constructor: action comes second and
     * groupid third.
     */
    public ActChatReq(String touid, String action, String groupid) {
        this.touid = touid;
        this.groupid = groupid;
        this.action = action;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/actChat.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<ActChatResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Starts from the defaults p_is_android and timestamp, then adds whichever fields are set.
        TioMap<String, String> params = super.getParams();
        params.add("touid", touid);
        params.add("groupid", groupid);
        params.add("action", action);
        return params;
    }
}
