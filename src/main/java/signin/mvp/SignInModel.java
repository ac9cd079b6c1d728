/*
 * Abstract model for the daily sign-in grid that loads the list of days and submits one day's
 * sign-in by index, reward and id.
 */
package signin.mvp;

import com.nortanex.httpclient.model.response.SignInResp;

import java.util.List;

import common.kit.android.mvp.MvpModel;

public abstract class SignInModel extends MvpModel {
    public abstract void loadSignInList(MvpModel.DataCallback<List<SignInResp>> callback);

    public abstract void signIn(int ciculateIndex, int canOwnGlod, String ciculateId, MvpModel.DataCallback<String> callback);
}
