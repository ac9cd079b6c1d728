package app.forbidden;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ForbiddenFlagReq;
import com.nortanex.httpclient.model.request.ForbiddenReq;
import com.nortanex.httpclient.model.request.ForbiddenUserListReq;
import com.nortanex.httpclient.model.response.ForbiddenFlagResp;
import com.nortanex.httpclient.model.response.ForbiddenResp;
import com.nortanex.httpclient.model.response.ForbiddenUserListResp;

import net.http.client.callback.HttpCallback;

/**
 * Passes false for debug. Every request is tagged with this model instance for cancelling.
 */
public class ForbiddenModelImpl extends ForbiddenModel {

    public ForbiddenModelImpl() {
        super(false);
    }

    @Override
    public void requestForbiddenUserList(String devUid, String nickName, String offset, HttpCallback<ForbiddenUserListResp> callback) {
        // Whatever the variable name says, this builds the user-list request from devUid, nickName
        // and offset.
        BaseReq<ForbiddenUserListResp> setForbiddenDefaultTimeApi = new ForbiddenUserListReq(devUid, nickName, offset);
        setForbiddenDefaultTimeApi.setCancelTag(this);
        setForbiddenDefaultTimeApi.executeAsync(callback);
    }

    @Override
    public void requestForbiddenFlag(String toDevUid, String userId, HttpCallback<ForbiddenFlagResp> callback) {
        BaseReq<ForbiddenFlagResp> loadForbiddenFlagApi = new ForbiddenFlagReq(toDevUid, userId);
        loadForbiddenFlagApi.setCancelTag(this);
        loadForbiddenFlagApi.executeAsync(callback);
    }

    @Override
    public void requestForbidden(String devUid, String userId, String userDuration, String duration, String userNickName, HttpCallback<ForbiddenResp> callback) {
        BaseReq<ForbiddenResp> forbiddenApi = new ForbiddenReq(devUid, userId, userDuration, duration, userNickName);
        forbiddenApi.setCancelTag(this);
        // This is the only forbidden request sent through executeCachedAsync. The list and flag
        // lookups use executeAsync.
        forbiddenApi.executeCachedAsync(callback);
    }
}
