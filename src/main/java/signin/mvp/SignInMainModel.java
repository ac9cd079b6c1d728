/*
 * Abstract model for the sign-in summary screen that loads the current user and the sign-in
 * summary, each reported to a data callback.
 */
package signin.mvp;

import com.nortanex.httpclient.model.response.SignInMainResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpModel;

public abstract class SignInMainModel extends MvpModel {
    public abstract void loadUserInfo(MvpModel.DataCallback<UserCurrResp> callback);

    public abstract void loadSignInMain(MvpModel.DataCallback<SignInMainResp> callback);
}
