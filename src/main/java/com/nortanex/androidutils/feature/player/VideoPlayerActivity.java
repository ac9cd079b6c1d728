/*
 * Plays a video whose address arrives in the "EXTRA_VIDEO_URL" intent extra and lets the user
 * download the same address. onCreate makes the window full screen, inflates the layout, and hands
 * the player view and address to a VideoPlayerPresenter. The lifecycle callbacks and the back key
 * are then passed on to that presenter. The download button runs an OkGo GET request, showing a
 * loading dialog while it runs, a toast when it ends, and logging progress along the way.
 */
package com.nortanex.androidutils.feature.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import lib.core.http.callback.DownloadCallback;
import lib.core.utils.Layouts;
import lib.androidutils.core.page.BaseActivity;
import lib.core.utils.databinding.TioVideoPlayerActivityBinding;
import lib.core.utils.feature.player.mvp.VideoPlayerPresenter;
import lib.core.utils.feature.player.mvp.VideoPlayerView;
import lib.androidutils.core.listener.SimpleClickListener;
import app.lib.common.log.LogUtil;
import app.lib.common.widget.ToastUtil;
import app.lib.common.widget.dialog.loading.LoadingDialog;

import java.io.File;
import java.text.NumberFormat;

public class VideoPlayerActivity extends BaseActivity implements VideoPlayerView {

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("EXTRA_VIDEO_URL", videoUrl);
        // Starting an activity from a context that is not an Activity, such as an application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Assigned in onCreate; onBackPressed, onPause, onResume and onDestroy all use it, so none of
     * them may run before onCreate.
     */
    public VideoPlayerPresenter presenter;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance at the back key; returning true consumes it and the
        // activity stays open.
        if (presenter.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.setFullScreen(this);

        BarUtils.transparentStatusBar(this);

        TioVideoPlayerActivityBinding binding = DataBindingUtil.setContentView(this, Layouts.tio_video_player_activity);

        presenter = new VideoPlayerPresenter(this);
        // The presenter takes the address from the intent; a missing extra passes null.
        presenter.init(binding.playerView, getVideoUrl());

        binding.downloadButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onViewClick(View view) {
                // Reads the address again at click time, so the download uses the same extra as
                // the player.
                downloadVideo(getVideoUrl(), VideoPlayerActivity.this);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    public void downloadVideo(String videoUrl, Activity activity) {
        com.lzy.okgo.OkGo
                .<File>get(videoUrl)
                .execute(new DownloadCallback() {
                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
                        // The dialog needs an Activity, so with a null activity the download runs
                        // without one.
                        if (activity != null) {
                            LoadingDialog.show(activity, "加载中...");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish dismisses the dialog opened in onStart, after the base callback
                        // has run.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        ToastUtil.show("保存成功");
                    }

                    @Override
                    public void onError(Response<File> response) {
                        ToastUtil.show("加载失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Progress is only logged and never shown on screen.
                        LogUtil.log("加载进度：" + progress);

                        // 下载大小
                        LogUtil.log("DownloadSize：" + Formatter.formatFileSize(Utils.getApp(), progress.currentSize) + "/" + Formatter.formatFileSize(Utils.getApp(), progress.totalSize));
                        // 网络速度
                        LogUtil.log("NetSpeed：" + String.format("%s/s", Formatter.formatFileSize(Utils.getApp(), progress.speed)));
                        // 进度值
                        NumberFormat percentFormat = NumberFormat.getPercentInstance(); //获取格式化对象
                        // Keeps two decimals, so a fraction of 0.4567 is logged as 45.67%.
                        percentFormat.setMinimumFractionDigits(2); //设置百分数精确度2即保留两位小数
                        LogUtil.log("Progress：" + percentFormat.format(progress.fraction)); //格式化
                    }
                });
    }

    public final String getVideoUrl() {
        // Returns null when the activity was started without the extra.
        return getIntent().getStringExtra("EXTRA_VIDEO_URL");
    }
}
