package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Stands in for EasyPhotos (JitPack only): the album picker for an Activity or a Fragment, the camera, and their
 * result key.
 */
public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, imageEngine);
    }

    /** Takes one photo with the device's camera; it comes back as the album's result. */
    public static AlbumBuilder createCamera(Activity activity, boolean isMultiple) {
        return new AlbumBuilder(activity, null, null).camera();
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment.requireActivity(), fragment, imageEngine);
    }
}
