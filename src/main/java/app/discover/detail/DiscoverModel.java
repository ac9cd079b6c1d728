/*
 * Declares the data operations for a discover detail screen. One method uploads an image and
 * reports the result through a DataCallback. The other methods are builders that return request
 * objects, which the caller must then execute.
 */
package app.discover.detail;

import com.nortanex.httpclient.model.request.DiscoverCommentDeleteReq;
import com.nortanex.httpclient.model.request.DiscoverDeleteLikeReq;
import com.nortanex.httpclient.model.request.DiscoverDeleteReq;
import com.nortanex.httpclient.model.request.DiscoverLikeReq;
import com.nortanex.httpclient.model.request.DiscoverReq;
import com.nortanex.httpclient.model.request.DiscoverSendCommenReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import common.kit.android.mvp.MvpModel;

public abstract class DiscoverModel extends MvpModel {

    /**
     * Runs the upload itself, so the result arrives later through the callback rather than as a
     * return value.
     */
    public abstract void uploadImage(DataCallback<UploadImageFileResp> callback, String path);

    public abstract DiscoverDeleteReq buildDeleteDiscoverReq(int discoverId);

    public abstract DiscoverCommentDeleteReq buildDeleteCommentReq(String commentId);

    public abstract DiscoverDeleteLikeReq buildDeleteLikeReq(int discoverId);

    public abstract DiscoverReq buildDiscoverReq(String devUid);

    public abstract UserCurrReq buildUserCurrReq();

    public abstract DiscoverLikeReq buildLikeReq(int discoverId);

    /**
     * All three values are strings here, unlike the int ids taken by the delete and like builders.
     */
    public abstract DiscoverSendCommenReq buildSendCommentReq(String text, String sendDevUid, String discoverId);
}
