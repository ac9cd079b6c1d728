package app.media;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.List;

import app.chat.panel.action.base.FragmentAction;
import app.upload.FileSender;

/**
 * A panel action's sender: pictures and videos of the device's storage go once the user lets the app read them
 * (asked from the chat screen, whose answer reaches the action's listener), files as they are; it lets go of its
 * action on detachView.
 */
public class PermissionHelper extends FileSender {
    private static final int REQUEST_MEDIA = 3;
    private FragmentAction action;

    public PermissionHelper(FragmentAction action) {
        super(action);
        this.action = action;
    }

    public void sendMedia(String sessionId, String path, boolean original) {
        whenReadable(() -> sendVideo(sessionId, path, original));
    }

    public void sendMediaList(String sessionId, List<String> paths, int index) {
        whenReadable(() -> sendImages(sessionId, paths, index));
    }

    private void whenReadable(Runnable send) {
        Activity activity = action.getActivity();
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            send.run();
            return;
        }
        action.listener = (requestCode, asked, grantResults) -> {
            if (requestCode != REQUEST_MEDIA) return;
            action.listener = null;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) send.run();
        };
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_MEDIA);
    }

    @Override
    public void detachView() {
        super.detachView();
        action = null;
    }
}
