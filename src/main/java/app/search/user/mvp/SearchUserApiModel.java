/*
 * Searches users over HTTP: the name and page go into a UserSearchReq sent through HttpClient. A
 * response with data goes to callback.onSuccess. A response without data goes to onFailure with
 * the server's message, and a transport error goes to onFailure with the exception's message.
 */
package app.search.user.mvp;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UserSearchReq;
import com.nortanex.httpclient.model.response.UserSearchResp;

import com.lzy.okgo.model.Response;
import net.http.client.HttpClient;
import com.lzy.okgo.callback.AbsCallback;

public class SearchUserApiModel extends SearchUserModel {

    @Override
    public void searchUsers(String name, int page, final DataCallback<UserSearchResp> callback) {
        // The page is sent as text, so page 2 becomes "2".
        UserSearchReq userSearchReq = new UserSearchReq(String.valueOf(page), name);
        HttpClient.send(this, userSearchReq, new AbsCallback<BaseResp<UserSearchResp>>() {
            @Override
            public void onError(Response<BaseResp<UserSearchResp>> response) {
                super.onError(response);
                callback.onFailure(response.getException().getMessage());
            }

            @Override
            public void onSuccess(Response<BaseResp<UserSearchResp>> response) {
                UserSearchResp userSearchResp = response.body().getData();
                // A successful HTTP response whose data is null is still reported as a failure.
                if (userSearchResp != null) {
                    callback.onSuccess(userSearchResp);
                } else {
                    callback.onFailure(response.body().getMsg());
                }
            }
        });
    }
}
