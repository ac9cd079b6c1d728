package app.show.core.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

public class BitmapUtil {
    /** Saves the bitmap as PNG under dir/fileName; false when there is no bitmap or it can't be written. */
    public static boolean saveBitmap(String fileName, Bitmap bitmap, String dir) {
        return ImageUtils.save(bitmap, new File(dir, fileName), Bitmap.CompressFormat.PNG);
    }
}
