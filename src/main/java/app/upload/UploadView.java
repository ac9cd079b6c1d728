package app.upload;

import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpView;

/** A view that uploads a file through FileSender.upload and gets the server's answer. */
public interface UploadView extends MvpView {
    void onUploadSuccess(UploadImageFileResp file);
}
