package lib.core.http.callback;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.callback.FileCallback;

/**
 * Saves a download into the app's own pictures folder under the URL's file name.
 */
public abstract class DownloadCallback extends FileCallback {
    public DownloadCallback() {
        super(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath(), null);
    }
}
