/*
 * Implements the discover detail model on top of the HTTP client's request classes. uploadImage
 * starts a forced asynchronous upload and relays its success or error to the given DataCallback.
 * Each build method only constructs and configures a request and leaves execution to the
 * presenter. Every built request gets the REQUEST_FAILED_READ_CACHE cache mode and this model
 * instance as its cancel tag, so a single tag groups all requests this instance creates.
 */
package app.discover.detail;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.DiscoverCommentDeleteReq;
import com.nortanex.httpclient.model.request.DiscoverDeleteLikeReq;
import com.nortanex.httpclient.model.request.DiscoverDeleteReq;
import com.nortanex.httpclient.model.request.DiscoverLikeReq;
import com.nortanex.httpclient.model.request.DiscoverReq;
import com.nortanex.httpclient.model.request.DiscoverSendCommenReq;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import com.lzy.okgo.cache.CacheMode;
import net.http.client.callback.HttpCallback;

public class DiscoverModelImpl extends DiscoverModel {
    @Override
    public void uploadImage(DataCallback<UploadImageFileResp> callback, String path) {
        BaseReq<UploadImageFileResp> uploadImageFileRespBaseReq = new UploadLocalImgReq(path);
        // The upload request is tagged with this model, like the built requests below, but it gets
        // no cache mode.
        uploadImageFileRespBaseReq.setCancelTag(this);
        // The anonymous HttpCallback adapts the client's onTioSuccess/onTioError pair to the
        // DataCallback's onSuccess/onFailure, passing the response or error message through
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
    public DiscoverDeleteReq buildDeleteDiscoverReq(int discoverId) {
        // The int id becomes its decimal string by concatenation, so 42 turns into "42" before it
        // goes into the request.
        DiscoverDeleteReq discoverDeleteReq = new DiscoverDeleteReq(discoverId + "");
        // Under OkGo's REQUEST_FAILED_READ_CACHE mode the network is tried first, and the cache is
        // read only when that request fails.
        discoverDeleteReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        discoverDeleteReq.setCancelTag(this);
        return discoverDeleteReq;
    }

    @Override
    public DiscoverCommentDeleteReq buildDeleteCommentReq(String commentId) {
        DiscoverCommentDeleteReq discoverCommentDeleteReq = new DiscoverCommentDeleteReq(commentId);
        discoverCommentDeleteReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        discoverCommentDeleteReq.setCancelTag(this);
        return discoverCommentDeleteReq;
    }

    @Override
    public DiscoverDeleteLikeReq buildDeleteLikeReq(int discoverId) {
        // Same conversion as the delete builder: for example discoverId 7 becomes "7" for the
        // delete-like request.
        DiscoverDeleteLikeReq discoverDeleteLikeReq = new DiscoverDeleteLikeReq(discoverId + "");
        discoverDeleteLikeReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        discoverDeleteLikeReq.setCancelTag(this);
        return discoverDeleteLikeReq;
    }

    @Override
    public DiscoverReq buildDiscoverReq(String devUid) {
        // devUid is passed unchanged and selects whose discover data the request asks for.
        DiscoverReq discoverReq = new DiscoverReq(devUid);
        discoverReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        discoverReq.setCancelTag(this);
        return discoverReq;
    }

    @Override
    public UserCurrReq buildUserCurrReq() {
        // Takes no arguments, so the request carries only the shared cache mode and cancel tag.
        UserCurrReq userCurrReq = new UserCurrReq();
        userCurrReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        userCurrReq.setCancelTag(this);
        return userCurrReq;
    }

    @Override
    public DiscoverLikeReq buildLikeReq(int discoverId) {
        // The id is converted with the same string concatenation as the other discover-id
        // builders.
        DiscoverLikeReq discoverLikeReq = new DiscoverLikeReq(discoverId + "");
        discoverLikeReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        discoverLikeReq.setCancelTag(this);
        return discoverLikeReq;
    }

    @Override
    public DiscoverSendCommenReq buildSendCommentReq(String text, String sendDevUid, String discoverId) {
        // The three strings go into the request in the same order they arrive.
        DiscoverSendCommenReq discoverSendCommenReq = new DiscoverSendCommenReq(text, sendDevUid, discoverId);
        discoverSendCommenReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        discoverSendCommenReq.setCancelTag(this);
        return discoverSendCommenReq;
    }
}
