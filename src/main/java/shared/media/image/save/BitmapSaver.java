package shared.media.image.save;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.lib.common.widget.ToastUtil;

/**
 * Stores a picture in the app's pictures folder and tells the media scanner, so that galleries list it.
 */
public class BitmapSaver {

    /** Returns the saved file, or null (with a toast) when the bitmap is missing or can't be written. */
    public static File saveToGallery(Bitmap bitmap, Bitmap.CompressFormat format) {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + "." + format.name().toLowerCase());
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap == null || !bitmap.compress(format, 100, out)) throw new IOException("not encoded");
        } catch (IOException e) {
            file.delete();
            ToastUtil.show("保存失败");
            return null;
        }
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getPath()}, null, null);
        ToastUtil.show("保存成功");
        return file;
    }
}
