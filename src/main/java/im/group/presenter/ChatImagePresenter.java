/*
 * Runs two chat image actions for a view, without event-bus registration. An upload hands a local
 * path to the image model, and a successful response goes to the view's onImageUploaded. Adding an
 * expression builds a request from a URL and runs it asynchronously, and the outcome appears only
 * as a short toast.
 */
package im.group.presenter;

import android.util.Log;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpModel;
import net.http.client.callback.HttpCallback;

public class ChatImagePresenter extends ImageUploadController {

    public ChatImagePresenter(ImageUploadView view) {
        super(new ImageUploadModelImpl(), view, false);
    }

    public void uploadImage(String path) {

        getModel().uploadImage(new MvpModel.DataCallback<UploadImageFileResp>() {
            @Override
            public void onFailure(String msg) {
                // The view is never told of a failed upload; the message only reaches the error
                // log, after the default DataCallback handling.
                super.onFailure(msg);
                Log.e("TAG", "onFailure: ----------" + msg);
            }
            @Override
            public void onSuccess(UploadImageFileResp result) {
                super.onSuccess(result);
                ChatImagePresenter.this.getView().onImageUploaded(result);
            }
        }, path);
    }

    public void addExpression(String url) {
        // The model only builds the request, so it is sent here; an error toasts the server
        // message and success toasts fixed text.
        getModel().buildAddRequest(url).executeAsync(new HttpCallback<String>() {
            @Override
            public void onTioError(String msg) {
                ToastUtil.toastShortMessage(msg);
            }
            @Override
            public void onTioSuccess(String result) {
                ToastUtil.toastShortMessage("添加成功");
            }
        });
    }

    public void release() {

    }

}
