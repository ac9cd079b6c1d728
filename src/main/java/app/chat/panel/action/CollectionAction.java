/*
 * Lets the user pick a saved collection item and resend it to the current chat. The choice comes
 * back as an activity result holding MSG_TYPE and MSG_CONTENT. Text and cards are built into IM
 * packets and sent directly. For images, videos, files and audio, the JSON content gives an id,
 * the local download record for that id gives a path, and FileSender resends the file. Audio also
 * has its duration measured on a worker thread before upload, and onUploadSuccess then reports the
 * audio details to the server.
 */
package app.chat.panel.action;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.welnolia.show.feature.collect.MyCollection;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UploadAudioReq;
import com.nortanex.httpclient.model.response.CollectionCardResp;
import com.nortanex.httpclient.model.response.CollectionFileResp;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;

import app.chat.panel.action.base.ActivityResultAction;
import app.upload.FileSender;
import app.upload.UploadView;
import im.session.model.ConversationType;
import im.session.msg.type.MsgType;
import shared.core.data.dao.DownloadRecordDao;
import shared.core.data.entity.DownloadRecord;
import net.http.client.callback.HttpCallback;
import lib.im.ImClient;
import lib.im.packet.Packet;
import lib.im.packet.PacketFactory;
import lib.utils.text.TextConverter;
import app.lib.common.widget.ToastUtil;
import shared.core.http.util.UrlUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 收藏
 */
public class CollectionAction extends ActivityResultAction implements UploadView {
    /**
     * These three fields are written by sendAudioFile and read back in onUploadSuccess. duration
     * is set on the worker thread just before the upload starts.
     */
    public String filePath;
    public String targetId;
    public long duration;

    public CollectionAction() {
        super(R.drawable.ic_audio_collection_session, R.string.collection);
    }

    @Override
    public void execute() {
        // Opens the collection screen from this action's activity. The selection returns through
        // onActivityResult.
        MyCollection.start(activity, true);
    }

    public final void sendAudioFile(String targetId, String filePath, FileSender fileSender) {
        this.filePath = filePath;
        this.targetId = targetId;

        // 多媒体文件，需要获取音频时长
        new Thread(new Runnable() {
            @Override
            public void run() {
                long durationSeconds = 0;
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(new File(filePath).getPath());
                    mediaPlayer.prepare(); // 准备（非异步的方式）
                    long duration = mediaPlayer.getDuration(); // 获取资源时长（毫秒）
                    // For example, 65,400 ms becomes 65 s. toSeconds truncates, so a clip of 999
                    // ms reports 0.
                    durationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration); // 获取资源时长（秒）
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The player is released on both paths, so its resources are freed whether or not
                // prepare succeeded.
                mediaPlayer.release();
                CollectionAction.this.duration = durationSeconds;
                fileSender.upload(filePath);
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match, otherwise the result is ignored.
        // The handler also returns when data is null.
        if (requestCode == 1011 && resultCode == 1012) {
            if (data == null) return;
            // Each MSG_TYPE value is checked in turn against the message types. A missing extra
            // reads as 0.
            if (data.getIntExtra("MSG_TYPE", 0) == MsgType.text.getValue()) {
                String content = data.getStringExtra("MSG_CONTENT");
                Packet msg = null;
                if (chatType == ConversationType.GROUP) {
                    // Text passes through TextConverter before it is packed. sessionId must parse
                    // as an int, or parseInt throws NumberFormatException.
                    String text = TextConverter.convert(content);
                    msg = PacketFactory.createGroupChat(new WxGroupChatReq(text, Integer.parseInt(sessionId)));
                } else if (chatType == ConversationType.P2P) {
                    String text = TextConverter.convert(content);
                    msg = PacketFactory.createFriendChat(new WxFriendChatReq(text, Integer.parseInt(sessionId)));
                }
                if (msg != null)
                    ImClient.getInstance().send(msg);
            }
            if (data.getIntExtra("MSG_TYPE", 0) == MsgType.image.getValue()) {
                String content = data.getStringExtra("MSG_CONTENT");
                // The image, video, file and audio branches share one shape. The JSON is read for
                // its id, and the item needs a local download record whose path is resent.
                CollectionFileResp collectionFileResp = new Gson().fromJson(content, CollectionFileResp.class);

                DownloadRecord record = DownloadRecordDao.query(collectionFileResp.id);
                // FileSender is given this action, which is the UploadView that receives its
                // upload callbacks.
                FileSender fileSender = new FileSender(this);
                List<String> paths = new ArrayList<>();
                paths.add(record.getPath());
                fileSender.sendImages(sessionId,paths, 0);

            }
            if (data.getIntExtra("MSG_TYPE", 0) == MsgType.video.getValue()) {
                String content = data.getStringExtra("MSG_CONTENT");
                CollectionFileResp collectionFileResp = new Gson().fromJson(content, CollectionFileResp.class);
                DownloadRecord record = DownloadRecordDao.query(collectionFileResp.id);
                FileSender fileSender = new FileSender(this);
                fileSender.sendVideo(sessionId, record.getPath(), false);

            }

            if (data.getIntExtra("MSG_TYPE", 0) == MsgType.file.getValue()) {
                String content = data.getStringExtra("MSG_CONTENT");
                CollectionFileResp collectionFileResp = new Gson().fromJson(content, CollectionFileResp.class);
                DownloadRecord record = DownloadRecordDao.query(collectionFileResp.id);
                FileSender fileSender = new FileSender(this);
                fileSender.sendFile(sessionId, record.getPath());

            }

            if (data.getIntExtra("MSG_TYPE", 0) == MsgType.audio.getValue()) {
                String content = data.getStringExtra("MSG_CONTENT");
                CollectionFileResp collectionFileResp = new Gson().fromJson(content, CollectionFileResp.class);
                DownloadRecord record = DownloadRecordDao.query(collectionFileResp.id);
                FileSender fileSender = new FileSender(this);
                // Audio goes through sendAudioFile, so its duration is measured and stored before
                // FileSender uploads it.
                sendAudioFile(sessionId, record.getPath(), fileSender);
            }

            if (data.getIntExtra("MSG_TYPE", 0) == MsgType.card.getValue()) {
                String content = data.getStringExtra("MSG_CONTENT");
                CollectionCardResp collectionCardResp = new Gson().fromJson(content, CollectionCardResp.class);
                Packet msg = null;
                // Cards are refused in group chats with a toast, and the handler returns without
                // sending.
                if (chatType == ConversationType.GROUP) {
                    ToastUtil.show("不支持该操作！");
                    return;
                } else if (chatType == ConversationType.P2P) {
                    // A cardtype of 1 is sent as byte 1, and any other cardtype is sent as byte 2.
                    // bizid must parse as an int.
                    if (collectionCardResp.cardtype == 1) {
                        msg = PacketFactory.createFriendChat(new WxFriendChatReq(Integer.parseInt(sessionId), Integer.parseInt(collectionCardResp.bizid), (byte) 1));
                    } else {
                        msg = PacketFactory.createFriendChat(new WxFriendChatReq(Integer.parseInt(sessionId), Integer.parseInt(collectionCardResp.bizid), (byte) 2));
                    }
                }
                if (msg != null)
                    ImClient.getInstance().send(msg);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }


    /**
     * Reports the uploaded audio using the name, path and length from the last sendAudioFile call.
     * The upload's answer gives the file's URL.
     */
    @Override
    public void onUploadSuccess(UploadImageFileResp uploadImageFileResp) {
        // 拼接文件的访问地址
        String url = UrlUtils.getFullUrl(uploadImageFileResp.getUrl());

        // 上报音频信息
        BaseReq<String> call = new UploadAudioReq(targetId, new File(filePath).getAbsolutePath(), url, new File(filePath).getName(), duration).setChatMode(chatType == ConversationType.GROUP ? 2 : 1);
        // The report above uses chat mode 2 for group chats and 1 otherwise. Tagging it with this
        // action allows it to be cancelled by tag.
        call.setCancelTag(this);
        // Each override only calls the superclass or is empty, so neither success nor error causes
        // further action here.
        call.executeCachedAsync(new HttpCallback<String>() {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<BaseResp<String>, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onTioSuccess(String data) {

            }

            @Override
            public void onTioError(String errMsg) {

            }
        });
    }
}
