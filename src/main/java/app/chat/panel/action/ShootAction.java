/*
 * Opens a recording window from the session fragment and sends what it captures to the current
 * session. onActivityResult handles two request codes. Code 1 sends the first returned photo. Code
 * 1332 with RESULT_OK sends a fixed video file under PICTURE_DIR as a one-item media list. Each
 * branch clears the IM client's paused flag, then needs a bound fragmentHost with a session id
 * before it sends through the inherited PermissionHelper.
 */
package app.chat.panel.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tio.longnong.R;

import app.chat.panel.action.base.FragmentAction;
import app.record.RecordWindow;
import net.http.client.callback.HttpCallback;
import lib.im.ImClient;
import app.lib.common.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照
 */
public class ShootAction extends FragmentAction {
    public ShootAction() {
        super(R.drawable.ic_shoot_session, R.string.shoot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回
        if (requestCode == 1) {
            // Clears the paused flag before any early return, so a capture that returns no data
            // still unpauses the client.
            ImClient.getInstance().setPaused(false);

            if (data == null) {
                return;
            }
            final ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            LogUtil.log(String.valueOf(resultPhotos));

            if (resultPhotos == null || resultPhotos.size() == 0 || fragmentHost == null || fragmentHost.getSessionId() == null) {
                return;
            }

            // Only the first photo is sent; any further entries in the list are ignored.
            final Photo photo = resultPhotos.get(0);

            getPermissionHelper().sendMedia(fragmentHost.getSessionId(), photo.path, false);
        }

        // 录像返回
        if (requestCode == 1332 && resultCode == Activity.RESULT_OK) {
            ImClient.getInstance().setPaused(false);

            if (data == null) {
                return;
            }

            if (fragmentHost == null || fragmentHost.getSessionId() == null) {
                return;
            }

            // The video path is built from PICTURE_DIR and a fixed file name rather than read from
            // data.
            File file = new File(PICTURE_DIR);
            File newFile = new File(file, "dddd.mp4");

            List<String> pathList = new ArrayList<String>();
            pathList.add(newFile.getPath());

            getPermissionHelper().sendMediaList(fragmentHost.getSessionId(), pathList, 0);
        }
    }


    @Override
    public void execute() {
        // Both callback handlers are empty, so the window's success or failure triggers nothing
        // here.
        RecordWindow recordWindow = new RecordWindow(getActivity(), new HttpCallback<Void>() {
            @Override
            public void onTioSuccess(Void data) {
            }

            @Override
            public void onTioError(String desc) {
            }
        });
        recordWindow.setActivity(getActivity());
        recordWindow.show();
    }

    /**
     * Computed once at class load from the external storage root and ending in a separator, giving
     * root/Pictures/.
     */
    public final static String PICTURE_DIR = Environment.getExternalStorageDirectory().getPath() + "/Pictures" + File.separator;
}
