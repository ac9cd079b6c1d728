package app.upload;

import com.google.gson.Gson;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;

import java.util.List;

import app.chat.session.SessionActivity;
import common.kit.android.mvp.MvpModel;
import im.group.presenter.ChatImagePresenter;
import im.group.presenter.ImageUploadView;
import im.session.model.ConversationType;
import im.session.msg.type.MsgType;
import lib.im.ImClient;
import lib.im.packet.PacketFactory;

/**
 * Sends files of the device into the chat of the view's screen (sessionId: the group's id or the one-to-one chat
 * link's): each is uploaded, then goes through the IM client as a picture, video or file message whose content is
 * the upload's answer. upload alone hands the answer to the view.
 */
public class FileSender extends ChatImagePresenter {
    public FileSender(ImageUploadView view) {
        super(view);
    }

    public void upload(String path) {
        uploadImage(path);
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

    private void send(String sessionId, String path, MsgType type) {
        boolean group = ((SessionActivity) getView().getActivity()).getSessionConfig() == ConversationType.GROUP;
        getModel().uploadImage(new MvpModel.DataCallback<UploadImageFileResp>() {
            @Override
            public void onSuccess(UploadImageFileResp file) {
                String content = new Gson().toJson(file);
                Integer id = Integer.valueOf(sessionId);
                if (group) {
                    WxGroupChatReq req = new WxGroupChatReq(content, id);
                    req.ct = type.getValue();
                    ImClient.getInstance().send(PacketFactory.createGroupChat(req));
                } else {
                    WxFriendChatReq req = new WxFriendChatReq(content, id);
                    req.ct = type.getValue();
                    ImClient.getInstance().send(PacketFactory.createFriendChat(req));
                }
            }
        }, path);
    }
}
