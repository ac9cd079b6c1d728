/*
 * Changes one profile field of the current user. field names the field and value holds its new
 * content, and both are sent to update. The answer is typed BaseResp<Void>, so only success or
 * failure matters.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 修改当前用户的一项资料：nick、sign、sex 或 avatar
 */
public class UserUpdateReq extends BaseReq<Void> {
    /**
     * Must be one of the server's field names. For example, field "sex" with value "2" sets 女, per
     * UserCurrResp's coding.
     */
    private String field;
    private String value;

    public UserUpdateReq(String field, String value) {
        this.field = field;
        this.value = value;
    }

    @Override
    public String getPath() {
        return "/mytio/user/update.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("field", field);
        params.add("value", value);
        return params;
    }
}
