package signin.mvp;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.SignInReq;
import com.nortanex.httpclient.model.request.SignInTodayReq;
import com.nortanex.httpclient.model.response.SignInResp;

import java.util.List;

import common.kit.android.mvp.MvpModel;
import common.kit.http.HttpClient;
import common.kit.http.callback.BaseRespCallback;
import common.kit.http.callback.TioCallback;

import g.n.a.j.d_2;

public class SignInModelImpl extends SignInModel {
    @Override
    public void loadSignInList(MvpModel.DataCallback<List<SignInResp>> callback) {
        BaseReq<List<SignInResp>> request = new SignInReq();
        request.setCancelTag(this);
        request.executeAsync(new TioCallback<List<SignInResp>>() {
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
        // Unlike the list load, this goes through HttpClient.send, so a delivered reply is checked
        // with isOk before the callback.
        HttpClient.send(this, new SignInTodayReq(ciculateIndex, canOwnGlod, ciculateId),
                new BaseRespCallback<Void>() {
                    @Override
                    public void onError(d_2<BaseResp<Void>> response) {
                        // Base handling runs first, then the failure message goes to the callback.
                        super.onError(response);
                        callback.onFailure(response.d().getMessage());
                    }

                    @Override
                    public void onFinish() {
                        // Forwarded to the callback after the base handling.
                        super.onFinish();
                        callback.onFinish();
                    }

                    @Override
                    public void onSuccess(d_2<BaseResp<Void>> response) {
                        BaseResp<Void> result = response.a();
                        // A delivered reply can still be a refusal; isOk decides whether its
                        // message goes to onSuccess or onFailure.
                        if (result.isOk()) {
                            callback.onSuccess(result.getMsg());
                        } else {
                            callback.onFailure(result.getMsg());
                        }
                    }
                });
    }
}
