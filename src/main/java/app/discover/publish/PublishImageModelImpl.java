/*
 * Implements the publish model. uploadImage starts a forced asynchronous upload and relays success
 * or error to the DataCallback. The builder returns a post request that is configured but not yet
 * executed. Both methods tag their requests with this model instance.
 */
package app.discover.publish;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.SendTextImageDiscoverReq;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import com.lzy.okgo.cache.CacheMode;
import net.http.client.callback.HttpCallback;

public class PublishImageModelImpl extends PublishImageModel {
    @Override
    public void uploadImage(DataCallback<UploadImageFileResp> callback, String path) {
        BaseReq<UploadImageFileResp> uploadImageFileRespBaseReq = new UploadLocalImgReq(path);
        uploadImageFileRespBaseReq.setCancelTag(this);
        // Maps onTioSuccess to onSuccess and onTioError to onFailure, passing values through
        // unchanged.
        uploadImageFileRespBaseReq.executeForcedAsync(new HttpCallback<UploadImageFileResp>() {
            @Override
            public void onTioSuccess(UploadImageFileResp resp) {
                callback.onSuccess(resp);
            }

            @Override
            public void onTioError(String errMsg) {
                callback.onFailure(errMsg);
            }
        });
    }

    @Override
    public SendTextImageDiscoverReq buildSendTextImageDiscoverReq(String text, String url, String devUid) {
        SendTextImageDiscoverReq sendTextImageDiscoverReq = new SendTextImageDiscoverReq(text, url, devUid);
        sendTextImageDiscoverReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        sendTextImageDiscoverReq.setCancelTag(this);
        return sendTextImageDiscoverReq;
    }

}
