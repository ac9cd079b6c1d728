package im.group.presenter;

import com.nortanex.httpclient.model.request.ExpressenAddReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import core.mvp.BaseModel;

/**
 * Model side of image uploading: subclasses upload a local file and build the add-expression
 * request.
 */
public abstract class ImageUploadBase extends BaseModel {

    public ImageUploadBase(boolean isUseEventBus) {
        super(isUseEventBus);
    }

    /**
     * The response reaches callback when the upload succeeds.
     */
    public abstract void uploadImage(BaseModel.DataCallback<UploadImageFileResp> callback, String path);

    public abstract ExpressenAddReq buildAddRequest(String url);
}
