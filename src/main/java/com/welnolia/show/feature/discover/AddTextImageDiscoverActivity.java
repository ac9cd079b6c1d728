/*
 * Publishes a text-and-image post. Photos come back from the picker under request code 2 and are
 * uploaded one at a time, and each URL is collected in netWorkUrls for the release button to send
 * with the text. onUploadImageSuccess posts a message carrying the current index, and mHandler
 * advances it and starts the next upload. The chain ends when uploadPhoto runs past the list and
 * hides the loading dialog. resultPhotos, index and netWorkUrls are the state this chain shares.
 */
package com.welnolia.show.feature.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import lib.androidutils.core.page.BaseActivity;
import app.lib.common.engine.PhotoImageEngine;
import lib.androidutils.core.listener.SimpleClickListener;
import app.lib.common.log.LogUtil;
import app.lib.common.widget.ToastUtil;
import app.lib.common.widget.dialog.loading.LoadingDialog;
import shared.core.http.util.UrlUtils;
import app.binding.PublishBinding;
import app.show.core.feature.discover.adapter.PublishImageAdapter;
import app.discover.publish.PublishImagePresenter;
import app.discover.publish.PublishImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加图文
 */
public class AddTextImageDiscoverActivity extends BaseActivity implements PublishImageView, PublishImageAdapter.OnPickPhotoListener {
    public PublishBinding binding;
    public PublishImagePresenter presenter;
    public ArrayList<Photo> resultPhotos;
    public PublishImageAdapter adapter;
    public int index;
    /**
     * The adapter holds this same list, so adding here and calling notifyDataSetChanged is how the
     * grid shows new images.
     */
    public List<String> netWorkUrls = new ArrayList<>();
    /**
     * 一张图片上传完成后，继续上传下一张
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Restores the index of the photo just uploaded; for example, arg1 0 makes the
                // next call upload photo 1.
                index = msg.arg1;
                adapter.notifyDataSetChanged();
                //上传下一张图片
                uploadPhoto((ArrayList<Photo>) msg.obj, ++index);
            }
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddTextImageDiscoverActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_discover);
        presenter = new PublishImagePresenter(this);
        presenter.initPage();
    }

    @Override
    public void initView() {
        binding.releaseButton.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View view) {
                //如果没有输入文字并且也没有添加图片，则不允许提交
                if (binding.textEdit.getText().toString().isEmpty() && netWorkUrls.size() < 1) {
                    ToastUtil.show("请填写或选择图文！");
                } else {
                    StringBuilder builder = new StringBuilder();
                    // Joins the URLs with commas and no trailing comma, so [a, b] becomes "a,b";
                    // with no images the string is empty.
                    for (int i = 0; i < netWorkUrls.size(); i++) {
                        builder.append(netWorkUrls.get(i));
                        if (i < netWorkUrls.size() - 1) {
                            builder.append(",");
                        }
                    }
                    presenter.sendTextImageDiscover("3", binding.textEdit.getText().toString(), builder.toString());
                }
            }
        });

        // The adapter shares netWorkUrls and reports pick requests back through this activity as
        // its OnPickPhotoListener.
        adapter = new PublishImageAdapter(this, "3", netWorkUrls);
        adapter.setOnPickPhotoListener(this);
        binding.gridView.setAdapter(adapter);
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
                resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                LogUtil.debug(String.valueOf(resultPhotos));
                //不为空时才需要处理
                if (resultPhotos != null && resultPhotos.size() != 0) {
                    //1.图片上传
                    showLoading();
                    // Each new batch restarts at index 0, while earlier URLs stay in netWorkUrls,
                    // so a second pick appends to the grid.
                    index = 0;
                    uploadPhoto(resultPhotos, index);
                }
                break;
            default:
                break;
        }
    }

    public final void uploadPhoto(ArrayList<Photo> resultPhotos, int i) {
        //全部上传完成后关闭加载框
        if (i >= resultPhotos.size()) {
            hideLoading();
            return;
        }
        presenter.uploadImage(resultPhotos.get(i).path);
    }

    public final void showLoading() {
        LoadingDialog.show(this, "上传中");
    }

    public final void hideLoading() {
        LoadingDialog.hide();
    }

    @Override
    public void openPhotoPicker() {
        AlbumBuilder photos = EasyPhotos.createAlbum(this, false, PhotoImageEngine.getInstance());
        photos.setFileProviderAuthority(getPackageName() + ".fileprovider");
        photos.setPuzzleMenu(false);
        photos.setCleanMenu(false);
        // Caps the pick so the total stays at nine; with 4 already uploaded, 5 more are allowed.
        // Request code 2 is the one onActivityResult handles.
        photos.setCount(9 - netWorkUrls.size());
        photos.setVideo(false);
        photos.setGif(false);
        photos.start(2);
    }


    @Override
    public void onUploadImageSuccess(UploadImageFileResp data) {
        // Only a non-null response advances the chain; with null no message is posted and no
        // further photo is uploaded.
        if (data != null) {
            netWorkUrls.add(UrlUtils.getFullUrl(data.getUrl()));
            // 通知继续上传下一张
            Message message = new Message();
            message.what = 0;
            message.obj = resultPhotos;
            message.arg1 = index;
            // The handler was created on the main thread, so the next step runs from its queue
            // after this callback returns instead of nested inside it.
            mHandler.sendMessage(message);
        }
    }

    @Override
    public void onSendSuccess() {
        ToastUtil.show("发布成功！");
        finish();
    }
}
