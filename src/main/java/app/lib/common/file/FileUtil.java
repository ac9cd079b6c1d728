package app.lib.common.file;

import com.blankj.utilcode.util.ImageUtils;

/** File kinds told apart by the file's header. */
public class FileUtil {
    public static boolean isImageFile(String path) {
        return ImageUtils.isImage(path);
    }

    public static boolean isGifFile(String path) {
        return ImageUtils.getImageType(path) == ImageUtils.ImageType.TYPE_GIF;
    }
}
