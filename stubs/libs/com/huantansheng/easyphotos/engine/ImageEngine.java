package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stands in for EasyPhotos' ImageEngine (JitPack only): how the picker draws a file's thumbnail. */
public interface ImageEngine {
    void loadPhoto(Context context, String photoPath, ImageView imageView);
}
