package net.http.client.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseResp;

import app.lib.common.widget.ToastUtil;

/**
 * The app's request callback: onTioSuccess(data) when the server answers ok, onTioError(msg) with the server's
 * message when it refuses, or with the failure's message when it can't be reached.
 */
public abstract class HttpCallback<Data> extends AbsCallback<BaseResp<Data>> {
    @Override
    public void onSuccess(Response<BaseResp<Data>> response) {
        BaseResp<Data> resp = response.body();
        if (resp.isOk()) {
            onTioSuccess(resp.getData());
        } else {
            onTioError(resp.getMsg());
        }
    }

    @Override
    public void onError(Response<BaseResp<Data>> response) {
        super.onError(response);
        onTioError(response.getException().getMessage());
    }

    public abstract void onTioSuccess(Data data);

    /** Shows the message; callers that show it their own way override this. */
    public void onTioError(String msg) {
        ToastUtil.show(msg);
    }
}
