package com.nortanex.androidutils.feature.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import g.a.a.d.f0;
import g.a.a.d.f_2;
import g.a.a.d.o0;
import g.n.a.j.c_2;
import g.n.a.j.d_2;
import lib.core.http.callback.DownloadCallback;
import lib.core.utils.Layouts;
import lib.core.utils.base.BaseActivity;
import lib.core.utils.databinding.VideoPlayerBinding;
import lib.core.utils.feature.player.mvp.VideoPlayerPresenter;
import lib.core.utils.feature.player.mvp.VideoPlayerView;
import lib.core.utils.listener.OnClickCallback;
import lib.core.utils.log.Logger;
import lib.core.utils.ui.ToastUtils;
import lib.core.utils.ui.dialog.loading.LoadingDialog;

import java.io.File;
import java.text.NumberFormat;

/**
 * Video player for the URL in "EXTRA_VIDEO_URL", with a button that downloads the same URL.
 */
public class VideoPlayerActivity extends BaseActivity implements VideoPlayerView {

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("EXTRA_VIDEO_URL", videoUrl);
        // Starting an activity from a non-Activity context such as an application context requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public VideoPlayerPresenter presenter;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    public void onBackPressed() {
        // The presenter sees back presses first. Only when it returns false does the activity
        // handle back itself.
        if (presenter.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        f0.d(this);

        f_2.k(this);

        // The layout must be inflated before presenter.init, which takes binding.playerView.
        VideoPlayerBinding binding = DataBindingUtil.setContentView(this, Layouts.tio_video_player_activity);

        presenter = new VideoPlayerPresenter(this);
        // The URL may be null if the extra was never set.
        presenter.init(binding.playerView, getVideoUrl());

        binding.downloadButton.setOnClickListener(new OnClickCallback() {
            @Override
            public void onViewClick(View view) {
                // Downloads the same URL the player was given, read again from the intent at click
                // time.
                downloadVideo(getVideoUrl(), VideoPlayerActivity.this);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lifecycle callbacks below each reach the presenter after the super call.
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
        g.n.a.a
                .<File>b(videoUrl)
                .e(new DownloadCallback() {
                    @Override
                    public void onStart(g.n.a.k.c.d_2<File, ? extends g.n.a.k.c.d_2> request) {
                        // With a null activity no loading dialog is shown, while onFinish still
                        // calls dismiss.
                        if (activity != null) {
                            LoadingDialog.show(activity, "加载中...");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(d_2<File> response) {
                        ToastUtils.show("保存成功");
                    }

                    @Override
                    public void onError(d_2<File> response) {
                        ToastUtils.show("加载失败");
                    }

                    @Override
                    public void downloadProgress(c_2 progress) {
                        Logger.log("加载进度：" + progress);

                        // 下载大小
                        Logger.log("DownloadSize：" + Formatter.formatFileSize(o0.a(), progress.h) + "/" + Formatter.formatFileSize(o0.a(), progress.g_4));
                        // 网络速度
                        Logger.log("NetSpeed：" + String.format("%s/s", Formatter.formatFileSize(o0.a(), progress.i)));
                        // 进度值
                        NumberFormat percentFormat = NumberFormat.getPercentInstance(); //获取格式化对象
                        percentFormat.setMinimumFractionDigits(2); //设置百分数精确度2即保留两位小数
                        // The percent format multiplies by 100, so a value of 0.4567 is logged as
                        // "45.67%".
                        Logger.log("Progress：" + percentFormat.format(progress.f)); //格式化
                    }
                });
    }

    public final String getVideoUrl() {
        // Returns null when the activity was started without the extra.
        return getIntent().getStringExtra("EXTRA_VIDEO_URL");
    }
}
