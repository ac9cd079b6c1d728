/*
 * Fetches the contact list. type and searchkey join the base parameters, and the reply is parsed
 * into MailListResp.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.MailListResp;

import java.lang.reflect.Type;

/**
 * 通讯录: the user's friends (type "1") or groups ("2"), those whose name holds searchkey when it is given
 */
public class MailListReq extends BaseReq<MailListResp> {
    private String type;
    private String searchkey;

    public MailListReq(String type, String searchkey) {
        this.type = type;
        this.searchkey = searchkey;
    }

    @Override
    public String getPath() {
        return "/mytio/friend/mailList.tio_x";
    }

    @Override
    public Type getRespType() {
        // The generic type from this TypeToken lets the reply's data be read as MailListResp
        // rather than left untyped.
        return new TypeToken<BaseResp<MailListResp>>() {
        }.getType();
    }

    /**
     * type is added before searchkey; for example, a call for friends whose names hold "an" sends
     * type="1" and searchkey="an".
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("type", type);
        params.add("searchkey", searchkey);
        return params;
    }
}
