/*
 * Declares the publish screen's data operations: an image upload reported through a DataCallback,
 * and a builder for the text-and-image post request, which the caller executes.
 */
package app.discover.publish;

import com.nortanex.httpclient.model.request.SendTextImageDiscoverReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpModel;

public abstract class PublishImageModel extends MvpModel {

    public abstract void uploadImage(DataCallback<UploadImageFileResp> callback, String path);

    public abstract SendTextImageDiscoverReq buildSendTextImageDiscoverReq(String content, String imgUrl, String from);
}
