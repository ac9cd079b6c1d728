/*
 * Verifies a payment password. The constructor hashes the password together with the salt, and
 * only that hash is added to the default parameters.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import net.http.client.util.HashUtils;

import java.lang.reflect.Type;

/**
 * 验证支付密码
 */
public class CheckPayPwdReq extends BaseReq<Object> {
    private final String paypwd;

    public CheckPayPwdReq(String password, String pwd_salt) {
        // The salt is wrapped as "${salt}" and placed before the password before hashing; for
        // example, salt "ab" and password "123" give the input "${ab}123".
        paypwd = HashUtils.hash("${" + pwd_salt + "}" + password);
    }

    @Override
    public String getPath() {
        return "/mytio/user/checkpaypwd.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Calls createParamMap directly, which gives the same defaults that super.getParams()
        // would.
        TioMap<String, String> params = TioMap.createParamMap();
        params.add("paypwd", paypwd);
        return params;
    }
}
