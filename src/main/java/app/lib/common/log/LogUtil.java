package app.lib.common.log;

import android.util.Log;

/** Debug logging of the app; log and print are the names other callers use. */
public class LogUtil {
    private static final String TAG = "tio";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void print(String msg) {
        debug(msg);
    }
}
