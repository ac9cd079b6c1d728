/*
 * Drives the publish screen. initPage asks the view to set itself up, uploadImage sends a local
 * image and hands the upload response to the view, and sendTextImageDiscover posts text together
 * with an image URL. Errors from both network calls go to ErrorHandler, and an upload failure also
 * hides the global LoadingDialog.
 */
package app.discover.publish;

import android.util.Log;

import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpModel;
import com.base.utils.error.ErrorHandler;
import app.lib.common.widget.dialog.loading.LoadingDialog;
import net.http.client.callback.HttpCallback;

public class PublishImagePresenter extends BasePublishImagePresenter {
    public PublishImagePresenter(PublishImageView view) {
        // Always builds its own PublishImageModelImpl with debug turned off.
        super(new PublishImageModelImpl(), view, false);
    }

    public void uploadImage(String path) {
        getModel().uploadImage(new MvpModel.DataCallback<UploadImageFileResp>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                Log.e("TAG", "onFailure: ----------" + errMsg);
                // The loading dialog is hidden only on this failure path; on success this
                // presenter leaves the dialog as it is.
                LoadingDialog.hide();
                ErrorHandler.handle(errMsg);
            }

            @Override
            public void onSuccess(UploadImageFileResp data) {
                super.onSuccess(data);
                getView().onUploadImageSuccess(data);
            }
        }, path);
    }

    public void initPage() {
        // Delegates straight to the view, with no model call.
        getView().initView();
    }

    public void sendTextImageDiscover(String content, String imgUrl, String from) {
        // Executes the built request at once; success triggers onSendSuccess, and an error goes to
        // ErrorHandler.
        getModel().buildSendTextImageDiscoverReq(content, imgUrl, from).executeAsync(new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                getView().onSendSuccess();
            }

            @Override
            public void onTioError(String errMsg) {
                ErrorHandler.handle(errMsg);
            }
        });
    }

}
