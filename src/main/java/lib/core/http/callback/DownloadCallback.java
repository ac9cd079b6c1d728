package lib.core.http.callback;

import android.os.Environment;

import com.lzy.okgo.callback.FileCallback;

/**
 * Saves a download into the device's public Download folder under the URL's file name.
 */
public abstract class DownloadCallback extends FileCallback {
    public DownloadCallback() {
        super(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), null);
    }
}
