/*
 * Lists the callbacks the publish presenter invokes: view setup, a sent post, and a finished image
 * upload.
 */
package app.discover.publish;

import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpView;

public interface PublishImageView extends MvpView {

    void initView();

    void onSendSuccess();

    void onUploadImageSuccess(UploadImageFileResp uploadImageFileResp);
}
