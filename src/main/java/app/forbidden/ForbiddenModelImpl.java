/*
 * Implements the forbidden-user model. Each method builds its request from the arguments, tags it
 * with this model instance, and executes it with the caller's HttpCallback passed straight
 * through. No cache mode is set here.
 */
package app.forbidden;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ForbiddenFlagReq;
import com.nortanex.httpclient.model.request.ForbiddenReq;
import com.nortanex.httpclient.model.request.ForbiddenUserListReq;
import com.nortanex.httpclient.model.response.ForbiddenFlagResp;
import com.nortanex.httpclient.model.response.ForbiddenResp;
import com.nortanex.httpclient.model.response.ForbiddenUserListResp;

import net.http.client.callback.HttpCallback;

public class ForbiddenModelImpl extends ForbiddenModel {

    public ForbiddenModelImpl() {
        // Always constructs the model with debug turned off.
        super(false);
    }

    @Override
    public void requestForbiddenUserList(String groupId, String nickName, String offset, HttpCallback<ForbiddenUserListResp> callback) {
        BaseReq<ForbiddenUserListResp> userListReq = new ForbiddenUserListReq(groupId, nickName, offset);
        userListReq.setCancelTag(this);
        // The caller's callback receives the response directly, with no adapting layer in between.
        userListReq.executeAsync(callback);
    }

    @Override
    public void requestForbiddenFlag(String groupId, String userId, HttpCallback<ForbiddenFlagResp> callback) {
        BaseReq<ForbiddenFlagResp> loadForbiddenFlagApi = new ForbiddenFlagReq(groupId, userId);
        loadForbiddenFlagApi.setCancelTag(this);
        loadForbiddenFlagApi.executeAsync(callback);
    }

    @Override
    public void requestForbidden(String groupId, String userId, String forbidTime, String forbidType, String userNickName, HttpCallback<ForbiddenResp> callback) {
        BaseReq<ForbiddenResp> forbiddenApi = new ForbiddenReq(groupId, userId, forbidTime, forbidType, userNickName);
        forbiddenApi.setCancelTag(this);
        // The forbid request runs with executeCachedAsync, while the list and flag reads use
        // executeAsync.
        forbiddenApi.executeCachedAsync(callback);
    }
}
