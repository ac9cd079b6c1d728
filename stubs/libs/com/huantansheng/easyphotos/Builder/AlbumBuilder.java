package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.Arrays;

/** Stands in for EasyPhotos' AlbumBuilder (JitPack only). The album has no camera, puzzle or clean menu. */
public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent;
    private boolean video, gif, onlyVideo;

    public AlbumBuilder(Activity activity, Fragment fragment, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        intent = new Intent(activity, EasyPhotosActivity.class);
        EasyPhotosActivity.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        intent.putExtra(EasyPhotosActivity.AUTHORITY, authority);
        return this;
    }

    public AlbumBuilder camera() {
        intent.putExtra(EasyPhotosActivity.CAMERA, true);
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        intent.putExtra(EasyPhotosActivity.COUNT, count);
        return this;
    }

    public AlbumBuilder setGif(boolean showGif) {
        gif = showGif;
        return this;
    }

    public AlbumBuilder setVideo(boolean showVideo) {
        video = showVideo;
        return this;
    }

    /**
     * Only "video" among the types has an effect here and other types are ignored, while the
     * library limits the album to the types given.
     */
    public AlbumBuilder filter(String... types) {
        onlyVideo = Arrays.asList(types).contains("video");
        return this;
    }

    /** MediaStore's media_type: 1 image, 3 video. */
    public void start(int requestCode) {
        String where = onlyVideo ? "media_type=3" : video ? "media_type IN (1,3)" : "media_type=1";
        intent.putExtra(EasyPhotosActivity.WHERE, gif ? where : where + " AND mime_type!='image/gif'");
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
