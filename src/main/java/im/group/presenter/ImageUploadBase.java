/*
 * Image model contract: uploadImage sends a local file and answers through a DataCallback, while
 * buildAddRequest only builds the add-expression request for the caller to run.
 */
package im.group.presenter;

import com.nortanex.httpclient.model.request.ExpressenAddReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpModel;

public abstract class ImageUploadBase extends MvpModel {

    public ImageUploadBase(boolean isUseEventBus) {
        super(isUseEventBus);
    }

    public abstract void uploadImage(MvpModel.DataCallback<UploadImageFileResp> callback, String path);

    public abstract ExpressenAddReq buildAddRequest(String url);
}
