/*
 * Declares the forbidden-user operations: listing a group's forbidden users, reading one user's
 * forbidden flag, and applying a forbiddance. Unlike the discover models, each method executes its
 * own request and reports through the supplied HttpCallback instead of returning a request.
 */
package app.forbidden;

import com.nortanex.httpclient.model.response.ForbiddenFlagResp;
import com.nortanex.httpclient.model.response.ForbiddenResp;
import com.nortanex.httpclient.model.response.ForbiddenUserListResp;

import common.kit.android.mvp.MvpModel;
import net.http.client.callback.HttpCallback;

public abstract class ForbiddenModel extends MvpModel {
    public ForbiddenModel(boolean isDebug) {
        super(isDebug);
    }
    /**
     * nickName and offset are strings, so any filtering or paging values reach the request as
     * text.
     */
    public abstract void requestForbiddenUserList(String groupId, String nickName, String offset, HttpCallback<ForbiddenUserListResp> callback);
    public abstract void requestForbiddenFlag(String groupId, String userId, HttpCallback<ForbiddenFlagResp> callback);
    /**
     * Every value, including forbidTime and forbidType, is passed as a string.
     */
    public abstract void requestForbidden(String groupId, String userId, String forbidTime, String forbidType, String userNickName, HttpCallback<ForbiddenResp> callback);
}
