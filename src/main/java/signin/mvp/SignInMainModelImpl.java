/*
 * Loads the current user and the sign-in summary asynchronously. Each load sends its own request,
 * tagged with this model, and passes the HTTP callback's success data or error message unchanged
 * to the caller's DataCallback.
 */
package signin.mvp;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.SignInMainReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.SignInMainResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpModel;
import net.http.client.callback.HttpCallback;

public class SignInMainModelImpl extends SignInMainModel {
    @Override
    public void loadUserInfo(MvpModel.DataCallback<UserCurrResp> callback) {
        BaseReq<UserCurrResp> request = new UserCurrReq();
        // Uses this model as the cancel tag, the same tag the summary request uses.
        request.setCancelTag(this);
        request.executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp data) {
                // Only onSuccess or onFailure is called here; the DataCallback's onFinish is not
                // called by either load.
                callback.onSuccess(data);
            }

            @Override
            public void onTioError(String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }

    @Override
    public void loadSignInMain(MvpModel.DataCallback<SignInMainResp> callback) {
        // Follows the same flow as loadUserInfo, with the summary request and response type.
        BaseReq<SignInMainResp> request = new SignInMainReq();
        request.setCancelTag(this);
        request.executeAsync(new HttpCallback<SignInMainResp>() {
            @Override
            public void onTioSuccess(SignInMainResp data) {
                callback.onSuccess(data);
            }

            @Override
            public void onTioError(String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }
}
