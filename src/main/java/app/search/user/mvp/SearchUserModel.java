/*
 * Abstract model whose searchUsers reports a UserSearchResp or a failure message through
 * DataCallback.
 */
package app.search.user.mvp;

import com.nortanex.httpclient.model.response.UserSearchResp;

import common.kit.android.mvp.MvpModel;

public abstract class SearchUserModel extends MvpModel {

    public abstract void searchUsers(String name, int page, DataCallback<UserSearchResp> callback);
}
