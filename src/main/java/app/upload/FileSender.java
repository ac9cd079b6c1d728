package app.upload;

import com.google.gson.Gson;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import java.util.List;
import java.util.function.Consumer;

import app.chat.session.SessionActivity;
import common.kit.android.mvp.MvpView;
import im.session.model.ConversationType;
import im.session.msg.type.MsgType;
import lib.im.ImClient;
import lib.im.packet.PacketFactory;
import net.http.client.callback.HttpCallback;

/**
 * Uploads local files (UploadLocalImgReq) and sends each to the chat (a chat link's or a group's, as the view's
 * chat screen is) as a picture, video or file message, the upload's answer as its content.
 */
public class FileSender {
    private final MvpView view;

    public FileSender(MvpView view) {
        this.view = view;
    }

    public void sendImages(String sessionId, List<String> paths, int index) {
        for (String path : paths) send(sessionId, path, MsgType.image);
    }

    public void sendVideo(String sessionId, String path, boolean original) {
        send(sessionId, path, MsgType.video);
    }

    public void sendFile(String sessionId, String path) {
        send(sessionId, path, MsgType.file);
    }

    /** Uploads the file; the answer goes to the UploadView. */
    public void upload(String path) {
        upload(path, file -> ((UploadView) view).onUploadSuccess(file));
    }

    private void send(String sessionId, String path, MsgType type) {
        boolean group = ((SessionActivity) view.getActivity()).getSessionConfig() == ConversationType.GROUP;
        upload(path, file -> ImClient.getInstance().send(PacketFactory.createChat(group, Integer.valueOf(sessionId), type, new Gson().toJson(file))));
    }

    private void upload(String path, Consumer<UploadImageFileResp> then) {
        new UploadLocalImgReq(path).executeForcedAsync(new HttpCallback<UploadImageFileResp>() {
            @Override
            public void onTioSuccess(UploadImageFileResp file) {
                then.accept(file);
            }
        });
    }
}
