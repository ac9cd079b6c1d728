/*
 * Classifies a path by its extension, ignoring case; every check returns false for a null path.
 */
package lib.file;

import java.util.Locale;

/** A file's kind by its name's extension. */
public class FileTypeUtils {
    public static boolean isImage(String path) {
        // The extension must end the string: "a.JPEG" matches through jpe?g, but "a.jpg.txt" does
        // not.
        return path != null && path.toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png|webp|bmp|gif)$");
    }

    /**
     * A GIF path also passes isImage, while an SVG path passes only isSvg.
     */
    public static boolean isGif(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isSvg(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".svg");
    }

    public static boolean isVideo(String path) {
        return path != null && path.toLowerCase(Locale.ROOT).matches(".*\\.(mp4|3gp|mov|mkv|webm|avi)$");
    }
}
