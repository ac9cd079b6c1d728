/*
 * Opens a multi-select album picker from the session fragment and sends the chosen media to the
 * current session when the picker returns with request code 2. execute starts the picker. The
 * dispatcher later routes onActivityResult here. GIF and SVG files are sent one at a time, and
 * every other picked path is batched into a single list send. Both kinds of send go through the
 * PermissionHelper inherited from FragmentAction, so fragmentHost must be bound first.
 */
package app.chat.panel.action;

import android.content.Intent;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tio.longnong.R;

import app.chat.panel.action.base.FragmentAction;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import lib.file.FileTypeUtils;
import app.lib.common.engine.PhotoImageEngine;
import app.lib.common.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 */
public class PhotoAlbumAction extends FragmentAction {
    public PhotoAlbumAction() {
        super(R.drawable.ic_photo_album_session, R.string.photo_album);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 相册返回
        if (requestCode == 2) {
            // A cancelled picker can return no Intent, in which case nothing is sent.
            if (data == null) {
                return;
            }

            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            LogUtil.log(String.valueOf(resultPhotos));

            // Returns without sending when nothing was picked or the action has no session, for
            // example after release cleared fragmentHost.
            if (resultPhotos == null || resultPhotos.size() == 0 || fragmentHost == null || fragmentHost.getSessionId() == null) {
                return;
            }

            List<String> pathList = new ArrayList<>();
            // Example: picking a.jpg, b.gif and c.mp4 sends b.gif alone, then sends one list
            // holding a.jpg and c.mp4.
            for (Photo photo : resultPhotos) {
                // gif 和 svg 逐个单独发送
                if (FileTypeUtils.isGif(photo.path) || FileTypeUtils.isSvg(photo.path)){
                    getPermissionHelper().sendMedia(fragmentHost.getSessionId(), photo.path, false);
                }else {
                    pathList.add(photo.path);
                }
            }
            // Skips the batch call when every pick was a GIF or SVG.
            if (pathList.size()>0){
                getPermissionHelper().sendMediaList(fragmentHost.getSessionId(), pathList, 0);
            }
        }
    }

    @Override
    public void execute() {
        // 打开相册，选择结果以 requestCode 2 返回
        AlbumBuilder albumBuilder = EasyPhotos.createAlbum(fragmentHost, false, PhotoImageEngine.getInstance());
        albumBuilder.setFileProviderAuthority("com.example.app.fileprovider");
        albumBuilder.setPuzzleMenu(false);
        albumBuilder.setCleanMenu(false);
        // Caps the selection at 9 items, with videos and GIFs offered alongside photos.
        albumBuilder.setCount(9);
        albumBuilder.setVideo(true);
        albumBuilder.setGif(true);
        // Request code 2 must match the check in onActivityResult, or the result is never handled.
        albumBuilder.start(2);
    }
}
