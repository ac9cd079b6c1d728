package im.group.presenter;

import com.nortanex.httpclient.model.response.UploadImageFileResp;

import core.mvp.MvpView;

public interface ImageUploadView extends MvpView {
    /**
     * Called with the server response after an image upload succeeds.
     */
    void onImageUploaded(UploadImageFileResp response);
}
