/*
 * Both methods return "" for null and any other string unchanged.
 */
package app.show.core.util;

/** Null-safe text: null becomes "". */
public class StringUtil {
    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public static String safe(String s) {
        return nonNull(s);
    }
}
