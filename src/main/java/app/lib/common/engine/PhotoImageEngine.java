/*
 * Image loader handed to the photo-picker library. One shared instance loads each photo path into
 * its ImageView with Glide, bound to the given context's lifecycle.
 */
package app.lib.common.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** How the album picker draws a file's thumbnail: with Glide. */
public class PhotoImageEngine implements ImageEngine {
    private static final PhotoImageEngine INSTANCE = new PhotoImageEngine();

    public static PhotoImageEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context).load(photoPath).into(imageView);
    }
}
