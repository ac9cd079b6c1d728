package app.lib.common.file;

import com.blankj.utilcode.util.ImageUtils;

/** File kinds told apart by the file's first bytes. */
public class FileUtil {
    public static boolean isImageFile(String path) {
        ImageUtils.ImageType type = ImageUtils.getImageType(path);
        return type != null && type != ImageUtils.ImageType.TYPE_UNKNOWN;
    }

    public static boolean isGifFile(String path) {
        return ImageUtils.getImageType(path) == ImageUtils.ImageType.TYPE_GIF;
    }
}
