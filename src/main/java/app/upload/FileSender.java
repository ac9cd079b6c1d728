/*
 * Turns local files into chat messages. Each path is uploaded, the server's answer is converted to
 * JSON with some keys removed, and the result goes out over ImClient as a chat packet. For a
 * video, a frame taken from it is saved as a JPEG in the cache and uploaded, and its width, height
 * and coverurl are added before sending. Every step runs inside an upload callback, which does
 * nothing once detachView has cleared the view or its activity is gone. The view's activity must
 * be a SessionActivity, and the session id must parse as an integer.
 */
package app.upload;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import app.chat.session.SessionActivity;
import common.kit.android.mvp.MvpView;
import im.session.model.ConversationType;
import im.session.msg.type.MsgType;
import lib.file.FileTypeUtils;
import lib.im.ImClient;
import lib.im.packet.PacketFactory;
import net.http.client.callback.HttpCallback;

/**
 * Uploads local files (UploadLocalImgReq) and sends each to the chat (a chat link's or a group's, as the view's
 * chat screen is) as a picture, video or file message in MsgType's formats; a video's cover is its first frame.
 * Once detached, answers still to come send nothing.
 */
public class FileSender {
    private static final Gson GSON = new Gson();
    private MvpView view;

    public FileSender(MvpView view) {
        this.view = view;
    }

    /** Pictures and videos, each its own message. */
    public void sendImages(String sessionId, List<String> paths, int index) {
        // Each path is uploaded and sent on its own, so the messages can arrive in the order their
        // uploads finish.
        for (String path : paths) sendVideo(sessionId, path, false);
    }

    /** One picture or video, told by its name. */
    public void sendVideo(String sessionId, String path, boolean original) {
        // The path alone decides the message type, through FileTypeUtils.isVideo.
        send(sessionId, path, FileTypeUtils.isVideo(path) ? MsgType.video : MsgType.image);
    }

    public void sendFile(String sessionId, String path) {
        send(sessionId, path, MsgType.file);
    }

    /** Uploads the file; the answer goes to the UploadView. */
    public void upload(String path) {
        // The view must implement UploadView, or the cast fails when the answer arrives.
        upload(path, file -> ((UploadView) view).onUploadSuccess(file));
    }

    public void detachView() {
        view = null;
    }

    private void send(String sessionId, String path, MsgType type) {
        upload(path, file -> {
            JsonObject content = GSON.toJsonTree(file).getAsJsonObject();
            // A file message keeps size and fileicontype but not ext; pictures and videos lose all
            // three.
            content.remove("ext");
            if (type != MsgType.file) {
                content.remove("size");
                content.remove("fileicontype");
            }
            Bitmap frame = null;
            if (type == MsgType.video) {
                // Any failure while reading the video leaves frame null, and the video is then
                // sent without a cover.
                try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(path);
                    frame = retriever.getFrameAtTime();
                } catch (IOException | RuntimeException noFrame) {
                }
            }
            // nanoTime gives each send its own cover file, so two videos sent together don't
            // overwrite each other's cover.
            File cover = new File(view.getActivity().getCacheDir(), "cover" + System.nanoTime() + ".jpg");
            // Pictures, files and videos without a saved frame are posted at once with no cover
            // fields.
            if (frame == null || !ImageUtils.save(frame, cover, Bitmap.CompressFormat.JPEG)) {
                post(sessionId, type, content);
                return;
            }
            // The dimensions come from the extracted frame, not from the upload answer.
            content.addProperty("width", frame.getWidth());
            content.addProperty("height", frame.getHeight());
            // The video message is posted only from the cover upload's success callback.
            upload(cover.getPath(), coverFile -> {
                content.addProperty("coverurl", coverFile.getUrl());
                post(sessionId, type, content);
            });
        });
    }

    private void post(String sessionId, MsgType type, JsonObject content) {
        // Group or one-to-one is read from the chat screen when the message is posted.
        boolean group = ((SessionActivity) view.getActivity()).getSessionConfig() == ConversationType.GROUP;
        ImClient.getInstance().send(PacketFactory.createChat(group, Integer.valueOf(sessionId), type, content.toString()));
    }

    private void upload(String path, Consumer<UploadImageFileResp> then) {
        new UploadLocalImgReq(path).executeForcedAsync(new HttpCallback<UploadImageFileResp>() {
            @Override
            public void onTioSuccess(UploadImageFileResp file) {
                // Acts on the answer only while the view and its activity still exist.
                if (view != null && view.getActivity() != null) then.accept(file);
            }
        });
    }
}
