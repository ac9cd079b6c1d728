/*
 * Opens a local file in another app with an ACTION_VIEW intent. The intent carries a content URI
 * from the app's FileProvider and a MIME type guessed from the file extension. When no app can
 * handle it, a toast is shown instead.
 */
package shared.core.ui.file;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import app.lib.common.widget.ToastUtil;

/** Opens a downloaded file (in the app's own files folder) in an app that shows its kind. */
public class FileOpener {
    private final Context context;

    public FileOpener(Context context) {
        this.context = context;
    }

    public void open(String path) {
        File file = new File(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1).toLowerCase());
        // The read-grant flag lets the receiving app read the content URI, which it could not do
        // on its own.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".files", file), type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("没有可以打开该文件的应用");
        }
    }
}
