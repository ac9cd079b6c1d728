/*
 * Publishes a text-and-video post with a single video. Tapping the left image opens a picker
 * limited to one video; the chosen file gets a cover frame saved as a PNG and is then uploaded
 * through the presenter. mHandler drives the UI on the main thread: message 1 opens the upload
 * dialog, and message 0, sent on success, swaps the picker tile for the cover and hides the
 * dialog. videoUrl stays empty until the upload succeeds; after that it blocks further picks and
 * is sent with the text.
 */
package com.welnolia.show.feature.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.bumptech.glide.Glide;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import lib.androidutils.core.page.BaseActivity;
import app.lib.common.engine.PhotoImageEngine;
import app.lib.common.file.FileUtil;
import lib.androidutils.core.listener.SimpleClickListener;
import app.lib.common.log.LogUtil;
import app.lib.common.widget.ToastUtil;
import app.lib.common.widget.dialog.loading.LoadingDialog;
import shared.core.http.util.UrlUtils;
import app.binding.ImageFormBinding;
import app.discover.publish.PublishImagePresenter;
import app.discover.publish.PublishImageView;
import app.show.core.util.BitmapUtil;
import lombok.SneakyThrows;

import java.io.File;
import java.util.ArrayList;

public class AddVideoDiscoverActivity extends BaseActivity implements PublishImageView {

    public ImageFormBinding binding;
    public PublishImagePresenter presenter;
    /**
     * Starts as an empty string rather than null, so the isEmpty checks work before any upload.
     */
    public String videoUrl = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddVideoDiscoverActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_video_discover);
        presenter = new PublishImagePresenter(this);
        presenter.initPage();
    }

    @Override
    public void initView() {
        binding.submitButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Unlike the image page, both text and an uploaded video are required here.
                if (binding.inputEdit.getText().toString().isEmpty() || videoUrl.isEmpty()) {
                    ToastUtil.show("请填写或选择图文！");
                } else {
                    presenter.sendTextImageDiscover("4", binding.inputEdit.getText().toString(), videoUrl);
                }

            }
        });
        binding.leftImageView.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Once an upload has succeeded, further picks are refused so only one video is
                // kept.
                if (!videoUrl.isEmpty()) {
                    ToastUtil.show("已有视频");
                    return;
                }
                AlbumBuilder photos = EasyPhotos.createAlbum(AddVideoDiscoverActivity.this, false, PhotoImageEngine.getInstance());
                photos.setFileProviderAuthority("com.example.show.fileprovider");
                photos.setCount(1);
                photos.filter("video");
                // The picker returns under request code 2, which onActivityResult handles.
                photos.start(2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //调起图片选择库后的回调
            case 2:
                if (data == null) {
                    return;
                }
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                LogUtil.debug(String.valueOf(resultPhotos));
                //不为空时才需要处理
                if (resultPhotos != null && resultPhotos.size() != 0) {
                    // Image and GIF paths are skipped; every other entry is uploaded.
                    for (Photo photo : resultPhotos) {
                        if (!FileUtil.isImageFile(photo.path) && !FileUtil.isGifFile(photo.path)) {
                            uploadVideo(photo.path);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传视频
     */
    public final void uploadVideo(String videoPath) {
        // The cover is extracted synchronously before the upload starts, and kept in thumbnailPath
        // for onUploadImageSuccess; it is empty if extraction fails.
        thumbnailPath = extractThumbnail(videoPath);
        Message message = new Message();
        message.what = 1;
        // Message 1 opens the progress dialog with an empty size value, so it reads "上传中%".
        mHandler.sendMessage(message);
        presenter.uploadImage(videoPath);
    }

    public String thumbnailPath;

    /**
     * 上传完成后显示视频封面，开始上传时显示进度
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After the upload, the container with the cover replaces the tap target.
            if (msg.what == 0) {
                binding.containerLayout.setVisibility(View.VISIBLE);
                binding.leftImageView.setVisibility(View.GONE);
                Glide.with(AddVideoDiscoverActivity.this).load(msg.obj + "").into(binding.rightImageView);
                hideLoading();
            }
            if (msg.what == 1) {
                showUploadProgress("");
            }

        }
    };

    /**
     * Lombok's SneakyThrows lets checked exceptions escape without a throws clause. Only
     * IllegalArgumentException, such as one from setDataSource on a bad path, is caught, and then
     * path stays empty.
     */
    @SneakyThrows
    public static String extractThumbnail(String videoPath) {
        String path = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据文件路径获取缩略图
            retriever.setDataSource(videoPath);
            //获取一帧图片
            Bitmap bitmap = retriever.getFrameAtTime();
            String dirRoot = Environment.getExternalStorageDirectory().getAbsolutePath();//获取SD卡目录
            // Cover path is external storage + "/Pictures/" + the file name cut at its first dot +
            // ".png", e.g. "clip.v2.mp4" gives ".../Pictures/clip.png"; a name with no dot is kept whole.
            path = dirRoot + File.separator + "Pictures/" + new File(videoPath).getName().replaceFirst("\\..*", "") + ".png";
            // Saves under the same name and directory that path was built from, so the returned
            // path and the saved file agree.
            BitmapUtil.saveBitmap(new File(videoPath).getName().replaceFirst("\\..*", "") + ".png", bitmap, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Pictures/");
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // Runs in finally so the retriever is freed even when extraction fails.
            retriever.release();
        }
        return path;
    }


    public final void hideLoading() {
        LoadingDialog.hide();
    }

    public final void showUploadProgress(String sizeValue) {
        LoadingDialog.show(this, "上传中" + sizeValue + "%");
    }

    @Override
    public void onUploadImageSuccess(UploadImageFileResp data) {
        // A non-empty videoUrl from here on blocks new picks and lets submit go ahead.
        videoUrl = UrlUtils.getFullUrl(data.getUrl());
        // 通知显示视频封面
        Message message = new Message();
        message.what = 0;
        // Carries the cover path saved by uploadVideo to the handler, which loads it with Glide on
        // the main thread.
        message.obj = thumbnailPath;
        mHandler.sendMessage(message);
    }

    @Override
    public void onSendSuccess() {
        ToastUtil.show("发布成功！");
        finish();
    }
}
