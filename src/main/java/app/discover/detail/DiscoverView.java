/*
 * Lists the callbacks the discover detail presenter invokes: showing and hiding loading,
 * delivering discover and current-user responses, and one success notice for each action that
 * changes data.
 */
package app.discover.detail;

import com.nortanex.httpclient.model.response.DiscoverResp;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpView;

public interface DiscoverView extends MvpView {

    /**
     * DiscoverPresenter.refresh calls this and then hideLoading immediately.
     */
    void showLoading();

    void onDiscoverLoaded(DiscoverResp discoverResp);

    void onUserCurrLoaded(UserCurrResp userCurrResp);

    void onSendCommentSuccess();

    void onCancelLikeSuccess();

    void onLikeSuccess();

    void onDeleteCommentSuccess();

    void onDeleteSuccess();

    void hideLoading();

    void onUploadImageSuccess(UploadImageFileResp uploadImageFileResp);
}
