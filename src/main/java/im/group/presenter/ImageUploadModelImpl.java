/*
 * Network-backed image model, never registered on the event bus. uploadImage wraps the path in an
 * upload request, tags it and runs it forced-async, then relays success or error unchanged to the
 * caller's DataCallback. buildAddRequest returns an add request that has not been sent.
 */
package im.group.presenter;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ExpressenAddReq;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpModel;
import net.http.client.callback.HttpCallback;

public class ImageUploadModelImpl extends ImageUploadBase {
    public ImageUploadModelImpl() {
        super(false);
    }

    @Override
    public void uploadImage(final MvpModel.DataCallback<UploadImageFileResp> callback, String path) {
        BaseReq<UploadImageFileResp> request = new UploadLocalImgReq(path);
        // The model instance is the cancel tag, so requests started by this model can be cancelled
        // through that tag.
        request.setCancelTag(this);
        request.executeForcedAsync(new HttpCallback<UploadImageFileResp>() {
            @Override
            public void onTioSuccess(UploadImageFileResp result) {
                callback.onSuccess(result);
            }
            @Override
            public void onTioError(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public ExpressenAddReq buildAddRequest(String url) {
        return new ExpressenAddReq(url);
    }
}
