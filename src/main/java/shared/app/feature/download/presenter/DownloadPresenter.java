package shared.app.feature.download.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

import app.lib.common.widget.ToastUtil;
import app.lib.common.widget.dialog.loading.LoadingDialog;
import lib.core.http.callback.DownloadCallback;

/**
 * Downloads a file into the app's pictures folder, with the loading dialog up meanwhile (when an Activity is
 * given). The callback gets the saved file; a failure shows a toast.
 */
public class DownloadPresenter {

    public interface OnDownloadListener {
        void onDownloaded(Result result);
    }

    public static class Result {
        private final File data;

        Result(File data) {
            this.data = data;
        }

        public File getData() {
            return data;
        }
    }

    public void download(String url, Activity activity, OnDownloadListener listener) {
        OkGo.<File>get(url).execute(new DownloadCallback() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                if (activity != null) LoadingDialog.show(activity, "加载中...");
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<File> response) {
                listener.onDownloaded(new Result(response.body()));
            }

            @Override
            public void onError(Response<File> response) {
                ToastUtil.show("加载失败");
            }
        });
    }
}
