/*
 * Drives the group welcome editor. The PhotoDialog inner object opens the album for a single
 * picture and, once the host's onActivityResult passes the result back, submits the welcome text
 * together with the picked picture's path. The presenter has no model: the view supplies the
 * activity to open the album from and is told through onSuccess when the update succeeds. If the
 * pick was cancelled, submit still sends the text, with no path.
 */
package lib.app.main.feature.group.robot.mvp;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.httpclient.model.request.UpdateWelComesReq;

import java.util.ArrayList;

import app.lib.common.engine.PhotoImageEngine;
import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;

/** The welcome editor's picture picker and its submit: the text, and the picture picked, if any. */
public class WelcomesPresenter extends Presenter<MvpModel, WelcomesView> {
    /**
     * The request code the album is started with.
     */
    private static final int REQUEST_PHOTO = 1;
    private final PhotoDialog photoDialog = new PhotoDialog();

    public WelcomesPresenter(WelcomesView view) {
        super(null, view);
    }

    public PhotoDialog getPhotoDialog() {
        return photoDialog;
    }

    public class PhotoDialog {
        /** Opens the album for one picture; the result comes back to the host's onActivityResult. */
        public void show() {
            EasyPhotos.createAlbum(getView().getHostActivity(), false, PhotoImageEngine.getInstance()).setCount(1).start(REQUEST_PHOTO);
        }

        public void submit(int requestCode, int resultCode, Intent data, String groupId, String text) {
            // Photos are read only when the pick returned RESULT_OK; otherwise the list is null
            // and data is not touched.
            ArrayList<Photo> photos = resultCode == Activity.RESULT_OK ? data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS) : null;
            // Only the first photo counts; an empty or missing list gives a null path for the
            // request.
            String path = photos == null || photos.isEmpty() ? null : photos.get(0).path;
            // The request is tagged with the outer presenter, not this inner object.
            new UpdateWelComesReq(groupId, text, path).setCancelTag(WelcomesPresenter.this).executeAsync(new HttpCallback<Object>() {
                @Override
                public void onTioSuccess(Object o) {
                    getView().onSuccess();
                }
            });
        }
    }
}
