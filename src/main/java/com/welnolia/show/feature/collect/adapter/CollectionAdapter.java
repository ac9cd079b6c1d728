/*
 * Binds saved collection entries into list rows and handles taps on them; each row shows one
 * sub-view picked by the item's type: text, image, video, contact card, file or voice. For media
 * rows, a tap first looks up a local DownloadRecord by the entry's id. With no record, the tap
 * opens a confirm dialog, downloads the file and stores a record under that id; with a record, the
 * row either hands the item to the listener (editable mode) or opens, previews or plays it. Card
 * rows ask the server about the group and then open the session or offer a join dialog. Editable
 * mode relies on a listener passed to setListener, and every voice row reads the shared leftImage
 * and audioIconRes fields.
 */
package com.welnolia.show.feature.collect.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.user.detail.UserDetailActivity;
import com.tio.longnong.R;
import com.nortanex.androidutils.feature.player.VideoPlayerActivity;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.CheckCardJoinGroupReq;
import com.nortanex.httpclient.model.request.JoinGroupReq;
import com.nortanex.httpclient.model.response.CollectionCardResp;
import com.nortanex.httpclient.model.response.CollectionFileResp;
import com.nortanex.httpclient.model.response.CollectionListResp;
import com.nortanex.httpclient.model.response.CollectionVideoResp;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgAudio;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgImage;

import shared.app.feature.download.presenter.DownloadPresenter;
import shared.app.feature.preview.ImagePreviewer;
import shared.app.feature.widget.dialog.menu.ImageMenuDialog;
import shared.media.image.save.BitmapSaver;
import shared.core.audio.AudioBubbleUtils;
import shared.core.audio.AudioPlayer;
import shared.core.data.dao.DownloadRecordDao;
import shared.core.data.entity.DownloadRecord;
import lib.common.data.manager.UserManager;
import net.http.client.callback.HttpCallback;
import shared.core.http.util.UrlUtils;
import shared.core.ui.file.FileOpener;
import lib.androidutils.core.listener.SimpleClickListener;
import app.lib.common.widget.ToastUtil;
import shared.core.ui.util.dialog.confirm.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows are built in convert from ListBean items; the type value on each item picks which container
 * is visible and which click handlers are attached.
 */
public class CollectionAdapter extends BaseQuickAdapter<CollectionListResp.ListBean, BaseViewHolder> {
    /**
     * When true, taps on text rows, on downloaded media rows and on card rows pass the item to the
     * listener instead of opening it.
     */
    public boolean editable;
    /**
     * Reassigned on every voice-row bind, so it holds the icon of the voice row bound most
     * recently, not of any particular row.
     */
    public TioImageView leftImage;
    /**
     * Written during voice binding and read by each row's play callback when playback starts or
     * stops.
     */
    public int audioIconRes;
    public OnItemActionListener listener;
    /**
     * Created lazily by getDownloadPresenter and reused by downloadFile; saveImage builds its own
     * presenter instead.
     */
    public DownloadPresenter downloadPresenter;

    /**
     * The adapter starts with a null data list and the single item layout. Whole-row clicks get an
     * empty handler, so they do nothing. Child clicks reach onChildClick only for views that
     * convert registers with addOnClickListener.
     */
    public CollectionAdapter(boolean editable) {
        super(R.layout.tio_collection_list_item, null);
        this.editable = editable;

        setOnItemClickListener((adapter, view, position) -> {
        });
        setOnItemChildClickListener((adapter, view, position) -> onChildClick(adapter, view, position));
    }

    /**
     * The position indexes getData() directly; only the delete view is handled, and other child
     * ids are ignored.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        CollectionListResp.ListBean item = getData().get(position);
        if (view.getId() == R.id.v_delete) {
            onDeleteClick(item, position, view);
        }
    }

    /**
     * Does nothing here; because it is public and not final, a subclass can override it to remove
     * the item.
     */
    public void onDeleteClick(CollectionListResp.ListBean item, int position, View view) {

    }

    /**
     * Returning true consumes the long press, so the view's click listener does not also run
     * when the finger lifts.
     */
    private boolean onVideoLongClick(CollectionVideoResp msg, View view) {
        // A long press on a video always offers the download dialog, even when a download record
        // already exists.
        confirmDownload(mContext, msg.url, msg.filename,msg.id);
        return true;
    }

    private boolean onAudioLongClick(InnerMsgAudio msg, View view) {
        // Voice long press behaves like video long press: it prompts for a download without
        // checking for an existing record.
        confirmDownload(mContext, msg.url, msg.filename,msg.id);
        return true;
    }

    /**
     * Unlike the video and voice long presses, this goes through openCollectionFile, which checks
     * for a download record before prompting.
     */
    private boolean onFileLongClick(CollectionFileResp msg, View view) {
        Context context = view.getContext();
        openCollectionFile(context, msg);
        return true;
    }

    public final void openGroupSession(Context context, String bizId) {
        GroupSessionActivity.start(context, bizId);
    }

    /**
     * Each relative URL becomes a full URL before preview; index selects the starting image.
     * Example: "a.jpg,b.jpg" split by the caller gives two full URLs, and index 0 opens on the
     * first one.
     */
    public final void showImagePreview(View view, String[] urls, int index) {
        ArrayList<String> imageUrls = new ArrayList<>(urls.length);
        int i = 0;
        for (String url : urls) {
            // Because i always equals the current size, add(i, …) appends in the original order.
            imageUrls.add(i, UrlUtils.getFullUrl(url));
            i++;
        }
        ImagePreviewer
                .getInstance()
                .show(view, index, imageUrls.toArray(new String[0]));

        // The long-click listener is set on the shared previewer after show, which replaces any
        // listener an earlier preview installed.
        ImagePreviewer
                .getInstance()
                .setOnImageLongClickListener(url -> showImageMenu(view, url));
    }

    private void showImageMenu(View view, String url) {
        ImageMenuDialog imageMenu = new ImageMenuDialog(view.getContext());

        // The menu's save action receives the URL reported by the previewer, which is already a
        // full URL.
        imageMenu.setOnSaveClickListener(() -> saveImageFromMenu(url));

        imageMenu.show();
    }

    private void saveImageFromMenu(String url) {
        saveImage(url);
    }

    /**
     * Plays the local file path keyed by the record's key; the listener is null, so no row icon
     * animates.
     */
    public final void playDownloadedAudio(Context context, DownloadRecord file) {
        if (file == null) {
            return;
        }
        AudioPlayer.getInstance().playLocal(null, file.getPath(), file.getKey());
    }

    /**
     * A current uid of -1 means there is no user, so the request is skipped and only a toast is
     * shown. On success the server message is toasted, the dialog closes and the group session
     * opens using the dialog's context.
     */
    public final void joinGroupChat(String bizId, String shareToBizId, ConfirmDialog dialog) {
        long currUid = UserManager.getCurrUid();
        if (currUid == -1) {
            ToastUtil.show("currUid is empty");
            return;
        }

        BaseReq<String> req = new JoinGroupReq(String.valueOf(currUid), bizId, shareToBizId);
        req.setCancelTag(this);
        req.executeCachedAsync(new HttpCallback<String>() {
            @Override
            public void onTioError(String desc) {
                // The base error handling runs before the description is toasted.
                super.onTioError(desc);
                ToastUtil.show(desc);
            }

            @Override
            public void onTioSuccess(String msg) {
                ToastUtil.show(msg);
                // The dialog is closed first, and its context is then used to start the group
                // session.
                dialog.close();
                openGroupSession(dialog.getDialogContext(), bizId);
            }
        });
    }

    /**
     * The record is found by the collection file's id. With no record, the user is asked to
     * download. Otherwise the path suffix decides the handler: "/x/a.mp3" goes to the audio
     * player, while "/x/a.MP3" or "/x/a.pdf" go to FileOpener, because endsWith is case-sensitive.
     */
    public final void openCollectionFile(Context context, CollectionFileResp msg) {
        if (msg == null) {
            return;
        }
        DownloadRecord file = DownloadRecordDao.query(msg.id);
        if (file == null) {
            confirmDownload(context, msg.url, msg.filename,msg.id);
        } else {
            // Only a path ending in ".mp3" goes to the audio player.
            if (file.getPath().endsWith(".mp3")) {
                playDownloadedAudio(context, file);
            } else {
                new FileOpener(context).open(file.getPath());
            }
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the whole list item, so the handler can edit or select it.
     */
    public interface OnItemActionListener {
        void onItemAction(CollectionListResp.ListBean item);
    }

    /**
     * A null URL or filename shows no dialog. The title formats the filename with the default
     * locale. The positive button passes the URL and id to downloadFile, and that id later finds
     * the stored record.
     */
    public final void confirmDownload(Context context, String downloadUrl, String filename,int id) {
        if(downloadUrl == null || filename == null)return;

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(
                String.format(Locale.getDefault(), "下载 %s 吗？", filename)
        );
        builder.setPositiveText("下载");
        builder.setNegativeText("取消");
        builder.setOnBtnClickListener(new ConfirmDialog.OnBtnClickListener() {
            @Override
            public void onPositiveClick(View v, ConfirmDialog dialog) {
                Log.e("sjnsjn-=-=",downloadUrl);
                // The download only starts here and finishes asynchronously; the dialog closes
                // without waiting for it.
                downloadFile(downloadUrl,id);
                dialog.close();
            }

            @Override
            public void onNegativeClick(View v, ConfirmDialog dialog) {
                dialog.close();
            }
        });

        builder.build().show(context);
    }

    /**
     * Used when the card check returns 2. The positive button starts the join but leaves the
     * dialog open, so it closes only after joinGroupChat succeeds; on an error it stays open.
     */
    public final void showJoinGroupDialog(Context context, String bizId, String shareToBizId) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder("是否接受邀请加入群聊？");
        builder.setPositiveText("加入群聊");
        builder.setNegativeText("取消");
        builder.setOnBtnClickListener(new ConfirmDialog.OnBtnClickListener() {
            @Override
            public void onPositiveClick(View v, ConfirmDialog dialog) {
                // The dialog is passed along so that a successful join can close it and reuse its
                // context.
                joinGroupChat(bizId, shareToBizId, dialog);
            }

            @Override
            public void onNegativeClick(View v, ConfirmDialog dialog) {
                dialog.close();
            }
        });

        builder.build().show(context);
    }

    /**
     * One presenter per adapter instance, created on first use.
     */
    public DownloadPresenter getDownloadPresenter() {
        if (downloadPresenter == null) {
            downloadPresenter = new DownloadPresenter();
        }
        return downloadPresenter;
    }

    @Override
    public void convert(BaseViewHolder helper, CollectionListResp.ListBean item) {
        TextView deleteView = helper.getView(R.id.v_delete);
        TextView timeView = helper.getView(R.id.v_time);
        TioImageView imgView = helper.getView(R.id.v_img);
        TextView contentView = helper.getView(R.id.v_content);
        RelativeLayout videoLayout = helper.getView(R.id.v_video_rl);
        ConstraintLayout cardLayout = helper.getView(R.id.v_card_cl);
        ConstraintLayout fileLayout = helper.getView(R.id.v_file_cl);
        FrameLayout audioLayout = helper.getView(R.id.fl_container);

        // 1: text, 6: image, 5: video, 9: card, 3: file, 4: voice
        contentView.setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
        imgView.setVisibility(item.getType() == 6 ? View.VISIBLE : View.GONE);
        videoLayout.setVisibility(item.getType() == 5 ? View.VISIBLE : View.GONE);
        cardLayout.setVisibility(item.getType() == 9 ? View.VISIBLE : View.GONE);
        fileLayout.setVisibility(item.getType() == 3 ? View.VISIBLE : View.GONE);
        audioLayout.setVisibility(item.getType() == 4 ? View.VISIBLE : View.GONE);

        // Type values outside the handled set leave every container hidden; such rows show only
        // their time and delete view.
        switch (item.getType()) {
            case 1:
                contentView.setText(item.getMsgtext());
                // Text rows react to taps only in editable mode.
                if (editable) {
                    contentView.setOnClickListener(new SimpleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            listener.onItemAction(item);
                        }
                    });
                }
                break;
            case 6:
                // For non-text types, msgtext holds JSON that is parsed into the matching model on
                // each bind.
                InnerMsgImage imgMsg = new Gson().fromJson(item.getMsgtext(), InnerMsgImage.class);
                imgView.loadUrl(imgMsg.url);
                imgView.setOnClickListener(new SimpleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // The download check comes before the editable check, so an image that was
                        // never downloaded prompts for a download even in editable mode.
                        DownloadRecord file = DownloadRecordDao.query(imgMsg.id);
                        if (file == null) {
                            confirmDownload(view.getContext(), imgMsg.url, imgMsg.filename,imgMsg.id);
                            return;
                        }
                        if (editable) {
                            listener.onItemAction(item);
                            return;
                        }
                        // The preview uses the image's remote URL(s), split on commas, and starts
                        // at the first; the downloaded file itself is not opened.
                        showImagePreview(view, imgMsg.url.split(","), 0);
                    }
                });
                break;
            case 5:
                CollectionVideoResp videoMsg = new Gson().fromJson(item.getMsgtext(), CollectionVideoResp.class);
                TioImageView msgImageView = helper.getView(R.id.msgImageView);
                // The cover is loaded with the video's reported width and height.
                msgImageView.loadVideoCover(videoMsg.coverurl, videoMsg.width, videoMsg.height);
                videoLayout.setOnClickListener(new SimpleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        DownloadRecord file = DownloadRecordDao.query(videoMsg.id);
                        if (file == null) {
                            confirmDownload(view.getContext(), videoMsg.url, videoMsg.filename,videoMsg.id);
                            return;
                        }
                        if (editable) {
                            listener.onItemAction(item);
                            return;
                        }
                        // The player receives the URL stored in the download record, not the local
                        // file path.
                        VideoPlayerActivity.start(mContext, UrlUtils.getFullUrl(file.getUrl()));
                    }
                });

                videoLayout.setOnLongClickListener(v -> onVideoLongClick(videoMsg, v));
                break;
            case 9:
                CollectionCardResp cardResp = new Gson().fromJson(item.getMsgtext(), CollectionCardResp.class);
                TextView tv_cardType = helper.getView(R.id.tv_cardType);
                TextView tv_cardName = helper.getView(R.id.tv_usrName);
                TioImageView hiv_avatar = helper.getView(R.id.hiv_avatar);

                // Card type 1 gets the personal-card label, and any other value gets the
                // group-card label.
                tv_cardType.setText(cardResp.cardtype == 1 ? "个人名片" : "群名片");
                hiv_avatar.loadAvatar(cardResp.bizavatar);
                tv_cardName.setText(cardResp.bizname);
                // An avatar tap ignores editable mode and follows the same routing as a
                // non-editable card tap.
                hiv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 opens the user detail screen; type 2 asks the server about the
                        // group; other values do nothing.
                        if (cardResp.cardtype == 1) {
                            UserDetailActivity.start(mContext, cardResp.bizid);
                        } else if (cardResp.cardtype == 2) {
                            BaseReq<Integer> req = new CheckCardJoinGroupReq(cardResp.bizid, cardResp.shareToBizid);
                            req.setCancelTag(this);
                            req.executeAsync(new HttpCallback<Integer>() {
                                @Override
                                public void onTioSuccess(Integer resp) {
                                    // A response of 1 opens the group session, 2 offers the join
                                    // dialog, and any other value is toasted.
                                    if (resp == 1) {
                                        GroupSessionActivity.start(mContext, cardResp.bizid);
                                    } else if (resp == 2) {
                                        showJoinGroupDialog(mContext, cardResp.bizid, cardResp.shareToBizid);
                                    } else {
                                        ToastUtil.show("unknown resp: " + resp);
                                    }
                                }

                                @Override
                                public void onTioError(String desc) {
                                    ToastUtil.show(desc);
                                }
                            });
                        }
                    }
                });
                // Card taps check editable mode first; unlike media rows, they do no download
                // check.
                cardLayout.setOnClickListener(new SimpleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (editable) {
                            listener.onItemAction(item);
                            return;
                        }

                        if (cardResp.cardtype == 1) {
                            UserDetailActivity.start(mContext, cardResp.bizid);
                        } else if (cardResp.cardtype == 2) {
                            BaseReq<Integer> req = new CheckCardJoinGroupReq(cardResp.bizid, cardResp.shareToBizid);
                            req.setCancelTag(this);
                            req.executeAsync(new HttpCallback<Integer>() {
                                @Override
                                public void onTioSuccess(Integer resp) {
                                    if (resp == 1) {
                                        GroupSessionActivity.start(mContext, cardResp.bizid);
                                    } else if (resp == 2) {
                                        showJoinGroupDialog(mContext, cardResp.bizid, cardResp.shareToBizid);
                                    } else {
                                        ToastUtil.show("unknown resp: " + resp);
                                    }
                                }

                                @Override
                                public void onTioError(String desc) {
                                    ToastUtil.show(desc);
                                }
                            });
                        }
                    }
                });
                break;
            case 3:
                CollectionFileResp fileMsg = new Gson().fromJson(item.getMsgtext(), CollectionFileResp.class);
                TextView tv_fileName = helper.getView(R.id.tv_fileName);
                TextView tv_fileSize = helper.getView(R.id.tv_fileSize);
                ImageView iv_fileIcon = helper.getView(R.id.iv_fileIcon);

                tv_fileName.setText(fileMsg.filename);
                // The size is shown exactly as the server sent it.
                tv_fileSize.setText(fileMsg.size);

                // getFileIcon turns the numeric file icon type into a drawable, falling back to
                // the generic icon.
                iv_fileIcon.setImageResource(getFileIcon(fileMsg.fileicontype));

                // A long press opens through openCollectionFile, which sends .mp3 paths to the
                // audio player; a plain tap always uses FileOpener once a record exists.
                fileLayout.setOnLongClickListener(v -> onFileLongClick(fileMsg, v));
                fileLayout.setOnClickListener(new SimpleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        DownloadRecord file = DownloadRecordDao.query(fileMsg.id);
                        if (file == null) {
                            confirmDownload(view.getContext(), fileMsg.url, fileMsg.filename,fileMsg.id);
                            return;
                        }
                        if (editable) {
                            listener.onItemAction(item);
                            return;
                        }
                        new FileOpener(view.getContext())
                                .open(file.getPath());
                    }
                });
                break;
            case 4:
                InnerMsgAudio audioMsg = new Gson().fromJson(item.getMsgtext(), InnerMsgAudio.class);
                // Overwrites the shared field with this row's icon view.
                leftImage = helper.getView(R.id.image_left);
                TextView tvLeft = helper.getView(R.id.tv_left);
                // The icon resource is stored on the adapter and shared by every row's voice callback.
                audioIconRes = R.drawable.audio_ownvoice;
                // Gson returns null for empty or "null" text; the row still gets its time and delete click.
                if (audioMsg == null) {
                    break;
                }
                // Duration is shown as seconds followed by two apostrophes, for example 7 becomes
                // 7''; the bubble width also scales with the seconds.
                tvLeft.setText(String.format(Locale.getDefault(), "%d''", audioMsg.seconds));
                AudioBubbleUtils.setBubbleWidth(audioLayout, audioMsg.seconds);
                // Each voice row has its own listener, so the tapped row's icon is the one animated.
                TioImageView rowImage = leftImage;
                // The callback captures this row's icon, so start and stop toggle the animation on
                // that icon only.
                AudioPlayer.PlayListener rowCallback = new AudioPlayer.PlayListener() {
                    @Override
                    public void onStop() {
                        rowImage.setVoiceAnimation(audioIconRes, false);
                    }

                    @Override
                    public void onStart() {
                        rowImage.setVoiceAnimation(audioIconRes, true);
                    }
                };
                // The player registers the callback under the id as a string, for example id 42
                // becomes "42", which is the same key play uses below.
                AudioPlayer.getInstance().register(rowCallback, audioMsg.id + "");
                audioLayout.setOnLongClickListener(v -> onAudioLongClick(audioMsg, v));
                audioLayout.setOnClickListener(new SimpleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        DownloadRecord file = DownloadRecordDao.query(audioMsg.id);
                        if (file == null) {
                            confirmDownload(view.getContext(), audioMsg.url, audioMsg.filename,audioMsg.id);
                            return;
                        }
                        if (editable) {
                            listener.onItemAction(item);
                            return;
                        }
                        // Once a record exists, playback streams the full remote URL under the
                        // same id key and callback that were registered.
                        AudioPlayer.getInstance().play(rowCallback, UrlUtils.getFullUrl(audioMsg.url), audioMsg.id + "");
                    }
                });
                break;
        }
        // Time and delete are set for every type, including unhandled types and voice items whose
        // JSON parsed to null.
        timeView.setText(item.getUpdatetime());
        // Registering the delete view's id makes the base adapter route its clicks to the child
        // click listener and so to onChildClick.
        helper.addOnClickListener(deleteView.getId());
    }

    /**
     * The adapter context must be an Activity because of the cast. The downloaded file is decoded
     * to a bitmap and saved to the gallery as PNG; no DownloadRecord is written.
     */
    public final void saveImage(String url) {
        if (url == null) {
            return;
        }

        new DownloadPresenter()
                .download(url, (Activity) mContext, result -> {
                    File imgFile = result.getData();
                    Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                    BitmapSaver.saveToGallery(bitmap, Bitmap.CompressFormat.PNG);
                });
    }

    /**
     * The full URL is used both to download and as the record's URL. The record's id is the
     * collection id, which is how later taps find it through DownloadRecordDao.query.
     */
    public final void downloadFile(String downloadUrl,int id) {
        if (downloadUrl == null) {
            return;
        }
        // getActivity may return null here when the context is not an Activity; the value is
        // passed on unchanged.
        getDownloadPresenter().download(UrlUtils.getFullUrl(downloadUrl), getActivity(), result -> {
            File saved = result.getData();
            DownloadRecord file = new DownloadRecord();
            file.setId(id);
            file.setUrl(UrlUtils.getFullUrl(downloadUrl));
            file.setPath(saved.getPath());
            DownloadRecordDao.insert(file);
        });
    }
    /**
     * Returns the adapter context only when it is an Activity, and null otherwise.
     */
    public Activity getActivity() {
        if (mContext instanceof Activity)
            return (Activity) mContext;
        else
            return null;
    }

    /**
     * Values 1 to 10 each map to their own drawable; anything else keeps the generic icon. For
     * example, 8 gives the zip icon and 11 or 0 give the generic one.
     */
    public final int getFileIcon(int filetype) {
        int icon = R.drawable.tio_file_icon_other;
        //1:pdf，2:txt，3:doc，4:xls，5:ppt，6:发布包，7:图片，8:压缩包，9:视频，10:音频
        switch (filetype) {
            case 1:
                icon = R.drawable.tio_file_icon_pdf;
                break;
            case 2:
                icon = R.drawable.tio_file_icon_txt;
                break;
            case 3:
                icon = R.drawable.tio_file_icon_doc;
                break;
            case 4:
                icon = R.drawable.tio_file_icon_xls;
                break;
            case 5:
                icon = R.drawable.tio_file_icon_ppt;
                break;
            case 6:
                icon = R.drawable.tio_file_icon_apk;
                break;
            case 7:
                icon = R.drawable.tio_file_icon_img;
                break;
            case 8:
                icon = R.drawable.tio_file_icon_zip;
                break;
            case 9:
                icon = R.drawable.tio_file_icon_video;
                break;
            case 10:
                icon = R.drawable.tio_file_icon_audio;
                break;
            default:
                icon = R.drawable.tio_file_icon_other;
                break;
        }
        return icon;
    }
}
