/*
 * Searches users by nickname one page at a time. pageNumber and nick go to search, and
 * UserSearchResp returns that page's users plus lastPage. To read every page, call again with
 * pageNumber raised by one until lastPage is true.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UserSearchResp;

import java.lang.reflect.Type;

/**
 * 昵称含 nick 的用户，按页（pageNumber 从 1 起）
 */
public class UserSearchReq extends BaseReq<UserSearchResp> {
    /**
     * Held as a string because the parameters are string-valued; pass "1" for the first page.
     */
    private String pageNumber;
    private String nick;

    public UserSearchReq(String pageNumber, String nick) {
        this.pageNumber = pageNumber;
        this.nick = nick;
    }

    @Override
    public String getPath() {
        return "/mytio/user/search.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UserSearchResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("pageNumber", pageNumber);
        params.add("nick", nick);
        return params;
    }
}
