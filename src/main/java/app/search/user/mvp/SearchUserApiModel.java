package app.search.user.mvp;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UserSearchReq;
import com.nortanex.httpclient.model.response.UserSearchResp;

import g.n.a.j.d_2;
import lib.http.HttpApi;
import lib.http.callback.HttpCallback;

public class SearchUserApiModel extends SearchUserModel {

    @Override
    public void searchUsers(String name, int page, final Callback<UserSearchResp> callback) {
        // The page number goes into the request as a string, ahead of the name.
        UserSearchReq userSearchReq = new UserSearchReq(String.valueOf(page), name);
        HttpApi.request(this, userSearchReq, new HttpCallback<BaseResp<UserSearchResp>>() {
            @Override
            public void onError(d_2<BaseResp<UserSearchResp>> response) {
                super.onError(response);
                // On error the caller receives only a message, never the response itself.
                callback.onFailure(response.d().getMessage());
            }

            @Override
            public void onSuccess(d_2<BaseResp<UserSearchResp>> response) {
                UserSearchResp userSearchResp = response.a().getData();
                // A reply without data is also reported as a failure, using the server's message,
                // so onSuccess never receives null.
                if (userSearchResp != null) {
                    callback.onSuccess(userSearchResp);
                } else {
                    callback.onFailure(response.a().getMsg());
                }
            }
        });
    }
}
