package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Stand-in for OkGo 3's FileCallback: saves the body into destFileDir (under the URL's last segment when no
 * name is given), reporting progress about every 300 ms.
 */
public abstract class FileCallback extends AbsCallback<File> implements Converter<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        List<String> segments = response.request().url().pathSegments();
        File dir = new File(destFileDir);
        dir.mkdirs();
        // With no name given, OkGo 3 first takes the file name from the Content-Disposition header
        // and only then from the URL; this stub uses only the URL's last path segment.
        File file = new File(dir, destFileName != null ? destFileName : segments.get(segments.size() - 1));
        long total = response.body().contentLength(), done = 0, start = System.currentTimeMillis(), last = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - last >= 300 || done == total) {
                    last = now;
                    Progress progress = new Progress();
                    progress.totalSize = total;
                    progress.currentSize = done;
                    progress.fraction = total > 0 ? (float) done / total : 0;
                    progress.speed = done * 1000 / Math.max(1, now - start);
                    OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
                }
            }
        }
        return file;
    }
}
