/*
 * Drives the discover detail screen. Each public method gets an upload or a configured request
 * from DiscoverModelImpl, runs it asynchronously and forwards the outcome to the DiscoverView.
 * Successes call a matching view callback. Failures of the upload, discover load and current-user
 * load go to ErrorHandler, while failures of the delete, comment and like actions show a fixed
 * short toast. The presenter keeps no state, so the caller must supply the current like status to
 * toggleLike.
 */
package app.discover.detail;

import android.util.Log;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.nortanex.httpclient.model.response.DiscoverResp;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpModel;
import com.base.utils.error.ErrorHandler;
import net.http.client.callback.HttpCallback;

public class DiscoverPresenter extends BaseDiscoverPresenter {
    public DiscoverPresenter(DiscoverView view) {
        // Always creates its own DiscoverModelImpl and passes false as the debug flag, so callers
        // supply only the view.
        super(new DiscoverModelImpl(), view, false);
    }

    public void uploadImage(String path) {
        getModel().uploadImage(new MvpModel.DataCallback<UploadImageFileResp>() {
            @Override
            public void onFailure(String errMsg) {
                // Calls the base callback first, then logs the message and passes it to
                // ErrorHandler; this presenter does not notify the view of the failure.
                super.onFailure(errMsg);
                Log.e("TAG", "onFailure: ----------" + errMsg);
                ErrorHandler.handle(errMsg);
            }

            @Override
            public void onSuccess(UploadImageFileResp data) {
                // The base callback runs before the view receives the upload response.
                super.onSuccess(data);
                getView().onUploadImageSuccess(data);
            }
        }, path);
    }

    public void deleteComment(String commentId) {
        // The built request is executed at once. Success tells the view through
        // onDeleteCommentSuccess, and an error shows a fixed toast whose text does not include
        // errMsg.
        getModel().buildDeleteCommentReq(commentId).executeAsync(new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                getView().onDeleteCommentSuccess();
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtil.toastShortMessage("删除失败");
            }
        });
    }

    public void deleteDiscover(int discoverId) {
        getModel().buildDeleteDiscoverReq(discoverId).executeAsync(new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                // The view is notified before the success toast appears.
                getView().onDeleteSuccess();
                ToastUtil.toastShortMessage("删除成功");
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtil.toastShortMessage("删除失败");
            }
        });
    }

    public void loadDiscover(String devUid) {
        // The response is handed to the view unchanged.
        getModel().buildDiscoverReq(devUid).executeAsync(new HttpCallback<DiscoverResp>() {
            @Override
            public void onTioSuccess(DiscoverResp data) {
                getView().onDiscoverLoaded(data);
            }

            @Override
            public void onTioError(String errMsg) {
                ErrorHandler.handle(errMsg);
            }
        });
    }

    public void refresh() {
        // Only flips the view's loading indicator: showLoading is followed at once by hideLoading,
        // with no request in between.
        getView().showLoading();
        getView().hideLoading();
    }

    public void loadUserCurr() {
        // Errors from the current-user load go to ErrorHandler rather than to a toast.
        getModel().buildUserCurrReq().executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp data) {
                getView().onUserCurrLoaded(data);
            }

            @Override
            public void onTioError(String errMsg) {
                ErrorHandler.handle(errMsg);
            }
        });
    }

    public void sendComment(String text, String sendDevUid, String discoverId) {
        // The arguments reach the model builder in the same order they arrive here.
        getModel().buildSendCommentReq(text, sendDevUid, discoverId).executeAsync(new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                getView().onSendCommentSuccess();
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtil.toastShortMessage("发送失败");
            }
        });
    }

    public void toggleLike(boolean isLiked, int discoverId) {
        // isLiked is the caller's record of the current state. true sends the delete-like request
        // and reports onCancelLikeSuccess, while false sends the like request and reports
        // onLikeSuccess. For example, toggleLike(true, 7) builds a delete-like request for "7".
        if (isLiked) {
            getModel().buildDeleteLikeReq(discoverId).executeAsync(new HttpCallback<Object>() {
                @Override
                public void onTioSuccess(Object data) {
                    // 取消赞成功
                    getView().onCancelLikeSuccess();
                }

                @Override
                public void onTioError(String errMsg) {
                    ToastUtil.toastShortMessage("取消赞失败");
                }
            });
        } else {
            getModel().buildLikeReq(discoverId).executeAsync(new HttpCallback<Object>() {
                @Override
                public void onTioSuccess(Object data) {
                    // 点赞成功
                    getView().onLikeSuccess();
                }

                @Override
                public void onTioError(String errMsg) {
                    ToastUtil.toastShortMessage("点赞失败");
                }
            });
        }
    }

}
