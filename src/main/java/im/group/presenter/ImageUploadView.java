/*
 * View callback that receives the server response after a chat image upload succeeds.
 */
package im.group.presenter;

import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpView;

public interface ImageUploadView extends MvpView {
    void onImageUploaded(UploadImageFileResp response);
}
