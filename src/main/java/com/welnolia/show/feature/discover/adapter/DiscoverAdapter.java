/*
 * Binds each moments post: author, text, time, like count and names, media tiles and a nested
 * comment list, with a fresh CommenAdapter and AddDiscoverImageAdapter made per bind. Clicks on
 * the delete, like and comment areas are registered as child clicks for the activity, while
 * comment taps and long presses go out through CommentClickListener with the comment id as a
 * string. Posts of type "3" open ImagePreviewer, where a long press offers saving the image as PNG
 * to the gallery; other types start the video player with the post's url.
 */
package com.welnolia.show.feature.discover.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnolia.show.widget.CheckableImageView;
import com.tio.longnong.R;
import com.nortanex.androidutils.feature.player.VideoPlayerActivity;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.response.DiscoverResp;

import shared.app.feature.download.presenter.DownloadPresenter;
import shared.main.module.util.ClipboardHelper;
import shared.app.feature.preview.ImagePreviewer;
import shared.app.feature.widget.dialog.menu.ImageMenuDialog;
import shared.media.image.save.BitmapSaver;
import shared.tio.data.entity.UserEntity;
import lib.common.data.manager.UserManager;
import app.lib.common.widget.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * describe：朋友圈 adapter
 */
public class DiscoverAdapter extends BaseQuickAdapter<DiscoverResp.ListBean, BaseViewHolder> {
    public DiscoverAdapter() {
        super(R.layout.tio_discover_list_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DiscoverResp.ListBean item) {
        // A new comment adapter is made on every bind, so its listeners capture this item and a
        // comment position maps straight into item.getComment().
        RecyclerView listView = helper.getView(R.id.command_listView);
        CommenAdapter adapter = new CommenAdapter();
        listView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((source, view, position) -> {
            dispatchCommentClick(item, source, view, position);
        });
        adapter.setOnItemChildLongClickListener((source, view, position) -> dispatchCommentLongClick(item, source, view, position));

        if (item.getComment() != null) {
            adapter.setNewData(item.getComment());
        }

        // 头像
        TioImageView avatarImg = helper.getView(R.id.avatar_img);
        avatarImg.loadAvatar(item.getAvatar());

        // 昵称
        TextView nickNameTv = helper.getView(R.id.nick_name_tv);

        // The remark name wins over the nickname when it is not empty.
        String remarkname = item.getRemarkname();
        if (remarkname.isEmpty()) {
            nickNameTv.setText(item.getNick());
        } else {
            nickNameTv.setText(item.getRemarkname());
        }
        // 正文
        final TextView bodyView = helper.getView(R.id.body_tv);
        bodyView.setText(item.getContent());
        // Long press copies the body text to the clipboard and returns false, leaving the event
        // unconsumed.
        bodyView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastUtil.show("复制成功");
                ClipboardHelper.copy(bodyView.getText().toString());
                return false;
            }
        });
        // 发布时间
        TextView timeTv = helper.getView(R.id.time_tv);
        timeTv.setText(item.getCreateTime());

        // 点赞
        CheckableImageView thumbView = helper.getView(R.id.ivThumb);
        TextView thumbNum = helper.getView(R.id.tvThumb);

        thumbNum.setText(item.getLikesNum() + "");

        // 朋友圈点赞名单
        final TextView multiPraiseTv = helper.getView(R.id.multi_praise_tv);
        View lineView = helper.getView(R.id.line_v);
        // The liker names line and its divider show only when the like count is above zero.
        multiPraiseTv.setVisibility(item.getLikesNum() > 0 ? View.VISIBLE : View.GONE);
        lineView.setVisibility(item.getLikesNum() > 0 ? View.VISIBLE : View.GONE);
        //图片列表
        RecyclerView discoverImageRv = helper.getView(R.id.discover_image_rv);
        AddDiscoverImageAdapter addDiscoverImageAdapter = new AddDiscoverImageAdapter(item.getType());
        discoverImageRv.setAdapter(addDiscoverImageAdapter);
        // The comma-separated url becomes one tile per entry, so "a.jpg,b.jpg" gives two tiles.
        addDiscoverImageAdapter.setNewData(splitImages(item.getUrl()));
        addDiscoverImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Type "3" previews all images from the tapped position; any other type plays the
                // whole url string as a video, whichever tile was tapped.
                if (item.getType().equals("3")) {
                    //查看图片
                    openImageMenu(view, item.getUrl().split(","), position);
                } else {
                    //视频全屏
                    VideoPlayerActivity.start(view.getContext(), item.getUrl());
                }
            }
        });
        //朋友圈删除按钮显示
        UserEntity currentUser = UserManager.getCurrentUser();
        if (currentUser != null) {
            // The delete button shows only on posts whose uid matches the signed-in user, and is
            // hidden when nobody is signed in.
            helper.getView(R.id.delete_tv).setVisibility(currentUser.getUid() == item.getUid() ? View.VISIBLE : View.GONE);
        } else {
            helper.getView(R.id.delete_tv).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.delete_tv);
        helper.addOnClickListener(R.id.llThumb);
        helper.addOnClickListener(R.id.llComment);

        // Each liker adds its remark name, or its nickname when the remark is empty, followed by a
        // comma; likers A and B give "A,B,".
        StringBuilder praise = new StringBuilder();
        if (item.getLikes() != null) {
            for (DiscoverResp.ListBean.Likes likes : item.getLikes()) {
                String showName = likes.getRemarkname().isEmpty() ? likes.getNick() : likes.getRemarkname();
                praise.append(showName).append(",");
            }
            multiPraiseTv.setText(praise.toString());
        }

        // The like icon is reset first because recycled views keep their previous state. It is
        // then checked only if a like's id equals the signed-in user's uid, which also marks item
        // as thumbed for the activity's toggleLike call; with no signed-in user it stays
        // unchecked.
        thumbView.setChecked(false);
        if (item.getLikes() != null) {
            if (currentUser == null) {
                return;
            }
            for (DiscoverResp.ListBean.Likes likes : item.getLikes()) {
                if (likes.getId() == currentUser.getUid()) {
                    item.setThumb(true);
                    thumbView.setChecked(true);
                    return;
                }
            }
        }
    }

    /**
     * 显示查看图片的menu
     */
    public final void openImageMenu(View anchorView, String[] medias, int position) {
        // Copies the URLs in order into a list and back to an array for ImagePreviewer, opened at
        // the tapped position; a long press on a previewed image opens the save menu for that
        // image.
        ArrayList<String> imageUrls = new ArrayList<>(medias.length);
        int index = 0;
        for (String imageUrl : medias) {
            imageUrls.add(index, imageUrl);
            index++;
        }

        ImagePreviewer.getInstance().show(anchorView, position, imageUrls.toArray(new String[]{}));

        ImagePreviewer.getInstance().setOnImageLongClickListener(mediaPath -> showSaveImageDialog(anchorView, mediaPath));
    }

    /**
     * 下载并保存图片
     */
    public final void saveImage(String url) {
        // A null URL is ignored. The download casts mContext to Activity, and the finished file is
        // decoded to a bitmap and saved to the gallery as PNG.
        if (url == null) {
            return;
        }
        DownloadPresenter downloader = new DownloadPresenter();
        downloader.download(url, (Activity) mContext, file -> {
            String imagePath = file.getData().getAbsolutePath();
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            BitmapSaver.saveToGallery(bitmap, Bitmap.CompressFormat.PNG);
        });
    }

    /**
     * 显示保存图片的菜单
     */
    private void showSaveImageDialog(View anchorView, final String mediaPath) {
        ImageMenuDialog dialog = new ImageMenuDialog(anchorView.getContext());
        // The save option leads to saveImage for the long-pressed image.
        dialog.setOnSaveClickListener(() -> onSaveImageSelected(mediaPath));
        dialog.show();
    }

    private void onSaveImageSelected(String mediaPath) {
        saveImage(mediaPath);
    }

    //分割图片数组转成集合
    public final List<String> splitImages(String url) {
        // Null or empty input gives null rather than an empty list.
        if (url == null || url.isEmpty()) {
            return null;
        }
        return Arrays.asList(url.split(","));
    }

    /**
     * Set by DiscoverActivity; while null, comment taps and long presses are dropped.
     */
    public CommentClickListener listener;

    public void setCommentClickListener(CommentClickListener listener) {
        this.listener = listener;
    }

    private void dispatchCommentClick(DiscoverResp.ListBean bean, BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            // The position indexes item.getComment(), the same list bound into the nested adapter,
            // and the id is turned into a string.
            listener.onCommentClick(bean.getComment().get(position).getId() + "", bean);
        }
    }

    private boolean dispatchCommentLongClick(DiscoverResp.ListBean bean, BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onCommentLongClick(bean.getComment().get(position).getId() + "", bean);
        }
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

    /**
     * Callbacks for a tapped comment (reply) and a long-pressed comment (delete), each given the
     * comment id and its post.
     */
    public interface CommentClickListener {
        // 评论点击, 弹出软键盘评论
        void onCommentClick(String commentId, DiscoverResp.ListBean bean);

        // 删除评论
        void onCommentLongClick(String commentId, DiscoverResp.ListBean bean);
    }
}
