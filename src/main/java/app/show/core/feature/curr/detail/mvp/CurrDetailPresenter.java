/*
 * Presenter for the own-profile screen. loadCurrUser fetches the user and hands it to the view.
 * Sex is chosen in a single-choice dialog, and the avatar through the album followed by an upload;
 * both end in update, which saves one field and then reloads so the screen shows what the server
 * stored. Every request uses the model as its cancel tag. The host must forward onActivityResult
 * to getAvatarPopup, or a picked avatar is never uploaded.
 */
package app.show.core.feature.curr.detail.mvp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.request.UserUpdateReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.util.List;

import app.lib.common.engine.PhotoImageEngine;
import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;

/**
 * The own profile from the server; sex and avatar are changed here and saved on the server, then shown again.
 */
public class CurrDetailPresenter extends Presenter<MvpModel, CurrDetailView> {
    /**
     * Request code handed to the album and checked again in onActivityResult.
     */
    private static final int REQUEST_PICK = 5;
    private final AvatarPopup avatarPopup = new AvatarPopup();

    public CurrDetailPresenter(CurrDetailView view) {
        super(new MvpModel(), view);
    }

    public void loadCurrUser() {
        new UserCurrReq().setCancelTag(getModel()).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                getView().bindUserInfo(user);
            }
        });
    }

    public AvatarPopup getAvatarPopup() {
        return avatarPopup;
    }

    /** 1 男, 2 女, the current one ticked. */
    public void showSexDialog(Context context, int sex) {
        // The checked item is sex - 1, so 1 ticks 男, 2 ticks 女, and 0 gives -1, which ticks
        // nothing.
        new AlertDialog.Builder(context).setSingleChoiceItems(new String[]{"男", "女"}, sex - 1, (dialog, which) -> {
            dialog.dismiss();
            // which + 1 maps back to the stored code: picking index 1 sends "2".
            update("sex", String.valueOf(which + 1));
        }).show();
    }

    private void update(String field, String value) {
        new UserUpdateReq(field, value).setCancelTag(getModel()).executeAsync(new HttpCallback<Void>() {
            @Override
            public void onTioSuccess(Void data) {
                // Reloads instead of patching the screen locally.
                loadCurrUser();
            }
        });
    }

    /** The avatar's menu: a picture picked from the album is uploaded and becomes the avatar. */
    public class AvatarPopup {
        public void show() {
            Activity activity = getView().getActivity();
            new AlertDialog.Builder(activity).setItems(new String[]{"从相册选择"}, (dialog, which) ->
                    EasyPhotos.createAlbum(activity, false, PhotoImageEngine.getInstance()).setCount(1).start(REQUEST_PICK)).show();
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Ignores other request codes, a cancelled pick and a missing result.
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return;
            List<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
            if (photos == null || photos.isEmpty()) return;
            // Only the first photo is used, which matches the album's setCount(1).
            new UploadLocalImgReq(photos.get(0).path).setCancelTag(getModel()).executeAsync(new HttpCallback<UploadImageFileResp>() {
                @Override
                public void onTioSuccess(UploadImageFileResp file) {
                    // The avatar field is saved only once the upload returns its URL.
                    update("avatar", file.getUrl());
                }
            });
        }
    }
}
