package app.search.user.mvp;

import com.nortanex.httpclient.model.response.UserSearchResp;

import lib.base.mvp.BaseModel;

public abstract class SearchUserModel extends BaseModel {

    /**
     * Implementations report either the data or an error message through callback.
     */
    public abstract void searchUsers(String name, int page, Callback<UserSearchResp> callback);
}
