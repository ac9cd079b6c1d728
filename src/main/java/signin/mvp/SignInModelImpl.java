/*
 * Loads the sign-in day list and submits today's sign-in. The list goes through the request's own
 * asynchronous call and HTTP callback. The sign-in goes through HttpClient with an OkGo callback
 * that reads the response envelope itself. A body whose isOk holds passes its message to
 * onSuccess, while any other body or a transport error goes to onFailure, and onFinish is passed
 * on afterwards.
 */
package signin.mvp;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.SignInReq;
import com.nortanex.httpclient.model.request.SignInTodayReq;
import com.nortanex.httpclient.model.response.SignInResp;

import java.util.List;

import common.kit.android.mvp.MvpModel;
import net.http.client.HttpClient;
import com.lzy.okgo.callback.AbsCallback;
import net.http.client.callback.HttpCallback;

import com.lzy.okgo.model.Response;

public class SignInModelImpl extends SignInModel {
    @Override
    public void loadSignInList(MvpModel.DataCallback<List<SignInResp>> callback) {
        BaseReq<List<SignInResp>> request = new SignInReq();
        request.setCancelTag(this);
        request.executeAsync(new HttpCallback<List<SignInResp>>() {
            @Override
            public void onTioSuccess(List<SignInResp> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onTioError(String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }

    @Override
    public void signIn(int ciculateIndex, int canOwnGlod, String ciculateId, MvpModel.DataCallback<String> callback) {
        // Sends with this model as the cancel tag, the same tag the list request uses.
        HttpClient.send(this, new SignInTodayReq(ciculateIndex, canOwnGlod, ciculateId),
                new AbsCallback<BaseResp<Void>>() {
                    @Override
                    public void onError(Response<BaseResp<Void>> response) {
                        // Calls the base handler first, then reports the exception's message,
                        // which can be null.
                        super.onError(response);
                        callback.onFailure(response.getException().getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after either onSuccess or onError, so the caller's
                        // onFinish runs last in both cases.
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(Response<BaseResp<Void>> response) {
                        BaseResp<Void> result = response.body();
                        // A server-side refusal still arrives in onSuccess, so isOk decides the
                        // outcome; either way the server's message is passed on.
                        if (result.isOk()) {
                            callback.onSuccess(result.getMsg());
                        } else {
                            callback.onFailure(result.getMsg());
                        }
                    }
                });
    }
}
