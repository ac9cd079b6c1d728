package shared.main.module.widget.popup.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.httpclient.model.request.UpdatePenyouquanBjReq;

import java.util.List;

import app.lib.common.engine.PhotoImageEngine;
import net.http.client.callback.HttpCallback;

/**
 * Menu of the moments cover: "更换相册封面" opens the album for one picture and hands its path on for upload; the
 * uploaded picture's URL is then saved as the cover (UpdatePenyouquanBjReq), answered to onSaved.
 */
public class ChangeBgMenu {
    private static final int REQUEST_PICK = 3;
    private final HttpCallback<Object> onSaved;
    private final OnImageSelectedListener listener;
    private Activity activity;

    public ChangeBgMenu(Activity activity, HttpCallback<Object> onSaved, OnImageSelectedListener listener) {
        this.activity = activity;
        this.onSaved = onSaved;
        this.listener = listener;
    }

    /** The screen that opens the album and gets its result. */
    public void bind(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"更换相册封面"}, (dialog, which) -> EasyPhotos
                        .createAlbum(activity, false, PhotoImageEngine.getInstance()).setCount(1).start(REQUEST_PICK))
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) return;
        List<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        if (photos != null && !photos.isEmpty()) listener.onImageSelected(photos.get(0).path);
    }

    public void setUploadedUrl(String url) {
        new UpdatePenyouquanBjReq(url).executeAsync(onSaved);
    }

    public interface OnImageSelectedListener {
        void onImageSelected(String path);
    }
}
