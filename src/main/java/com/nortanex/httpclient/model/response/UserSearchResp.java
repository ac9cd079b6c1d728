package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * One page of a user search: the users found and whether it is the last page.
 */
public class UserSearchResp {
    public List<UserCurrResp> list;
    public boolean lastPage;
}
