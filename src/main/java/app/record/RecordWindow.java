package app.record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;

import java.io.File;

import app.chat.panel.action.ShootAction;
import lib.im.ImClient;
import net.http.client.callback.HttpCallback;

/**
 * Asks for a photo or a video and opens the device's camera from the activity, the IM client paused meanwhile
 * (ShootAction resumes it): a photo through the album's camera (request 1, the photo under keyOfEasyPhotosResult),
 * a video into ShootAction.PICTURE_DIR/dddd.mp4 (request 1332). A device without a camera goes to onTioError.
 */
public class RecordWindow {
    private final HttpCallback<Void> callback;
    private Activity activity;

    public RecordWindow(Activity activity, HttpCallback<Void> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "录像"}, (dialog, which) -> {
            ImClient.getInstance().setPaused(true);
            String authority = activity.getPackageName() + ".files";
            try {
                if (which == 0) {
                    EasyPhotos.createCamera(activity, false).setFileProviderAuthority(authority).start(1);
                } else {
                    File video = new File(ShootAction.PICTURE_DIR, "dddd.mp4");
                    video.getParentFile().mkdirs();
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, video))
                            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1332);
                }
            } catch (ActivityNotFoundException e) {
                ImClient.getInstance().setPaused(false);
                callback.onTioError("没有可用的相机");
            }
        }).show();
    }
}
