/*
 * Changes one group setting as a key/value pair: groupid picks the group, key names the setting
 * and value gives its new state. All three are strings sent with the base parameters, and the
 * reply data is typed only as Object.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改群设置
 */
public class GroupSettingReq extends BaseReq<Object> {
    private String groupid;
    private String key;
    private String value;

    /**
     * One object sets one key, so changing two settings takes two requests.
     */
    public GroupSettingReq(String groupid, String key, String value) {
        this.groupid = groupid;
        this.key = key;
        this.value = value;
    }

    @Override
    public String getPath() {
        return "/mytio/group/setting.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("groupid", groupid);
        params.add("key", key);
        params.add("value", value);
        return params;
    }
}
