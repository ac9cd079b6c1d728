/*
 * Shows a chat message whose text is JSON about a conference, with its name and number, and lets a
 * tap join that conference as a voice-room audience member. Binding parses the text into msg and
 * stores the message id and chat link id in fields that the click path reads later. A tap first
 * asks VoiceRoomManager for group info on the conference id. Only a successful result with code 0
 * leads on to logging the current user into TRTCVoiceRoom and opening VoiceRoomAudienceActivity.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.qcloud.tuikit.tuicallkit.sign.GenerateTestUserSig;
import com.tio.longnong.R;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgConference;

import lib.common.data.manager.UserManager;
import shared.tio.data.entity.UserEntity;
import lib.common.util.text.UrlEncoder;

public class MsgConferenceViewHolder extends MsgBaseViewHolder {

    private TextView nameView;
    private TextView numberView;
    /**
     * These fields are overwritten on every bind, so a recycled holder acts on the message it
     * currently shows.
     */
    private InnerMsgConference msg;
    private String data;
    private String mid;
    private String chatLinkId;
    private TRTCVoiceRoom mTRTCVoiceRoom;

    public MsgConferenceViewHolder(MsgAdapter adapter) {
        super(adapter);
    }


    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_conference;
    }

    @Override
    public void inflateContent() {
        nameView = (TextView) findViewById(R.id.tv_usrName);
        numberView = (TextView) findViewById(R.id.tv_cardType);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        data = getMessage().getMsgText();
        chatLinkId = getMessage().getChatLinkId();
        mid=getMessage().getMsgId();
        // Gson throws a JsonSyntaxException on malformed JSON, so a bad message text makes binding
        // fail.
        msg = new Gson().fromJson(data, InnerMsgConference.class);
        nameView.setText("会议名:" + msg.confername);
        numberView.setText("会议号:" + msg.conferid);

    }

    @Override
    public View.OnClickListener onContentClick() {
        // The method reference reads the msg and mid fields when the tap happens, so it uses
        // whatever was bound last.
        return this::onConferenceClick;
    }

    private void onConferenceClick(View view) {
        Log.e("sjnsjn000",mid);
        enterRoom(msg);
    }

    private void enterRoom(InnerMsgConference msg) {
        // Both callbacks run once the lookup finishes. A failure toasts the description that
        // VoiceRoomManager returns, and nothing more happens.
        VoiceRoomManager.getInstance().getGroupInfo(msg.conferid, new VoiceRoomManager.GetGroupInfoCallback() {
            @Override
            public void onFailed(int code, String desc) {
                ToastUtils.showLong(desc);
            }

            @Override
            public void onSuccess(V2TIMGroupInfoResult v2TIMGroupInfoResult) {
                if (isRoomExist(v2TIMGroupInfoResult)) {
                    // mid is read from the field here, when the lookup succeeds, not when the tap
                    // happened.
                    realEnterRoom(msg.conferid, mid);
                } else {
                    ToastUtils.showLong("失败");
                }
            }
        });
    }

    /**
     * A null result or any non-zero result code counts as a missing room.
     */
    private boolean isRoomExist(V2TIMGroupInfoResult v2TIMGroupInfoResult) {
        if (v2TIMGroupInfoResult == null) {
            return false;
        } else {
            if (v2TIMGroupInfoResult.getResultCode() == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void realEnterRoom(String roomId, String mid) {
        UserEntity userModel = UserManager.getCurrentUser();
        // initData only starts the login, whose outcome arrives through a callback, and the
        // activity below is launched straight after without waiting for it.
        initData(userModel);
        // 开始进入房间
        int roomID;
        String userId = userModel.getUserId() + "";
        try {
            // For example, "12345" becomes 12345, while "abc" or a number beyond int range throws
            // and falls back to 10000.
            roomID = Integer.parseInt(roomId);
        } catch (Exception e) {
            //防止房间ID不合法
            roomID = 10000;
        }
        // Passes the bound message's id and chat link id on to the audience screen.
        VoiceRoomAudienceActivity.enterRoom(getActivity(), roomID,  userId, 2,mid,chatLinkId);
    }
    private void initData(UserEntity userModel) {
        UserModelManager.getInstance().getUserModel();
        // TRTC SDKAppID
        int SDKAppID = 0;
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(getActivity());
        String userId = userModel.getUserId()+"";
        // The user signature is built locally from the user id. Only a login result of code 0
        // leads to setting the nickname and URL-encoded face URL, and non-zero codes from either
        // step cause no action.
        mTRTCVoiceRoom.login(SDKAppID, userId, GenerateTestUserSig.genTestUserSig(userId),
                new TRTCVoiceRoomCallback.ActionCallback() {
                    @Override
                    public void onCallback(int code, String msg) {
                        if (code == 0) {
                            mTRTCVoiceRoom.setSelfProfile(userModel.getNickName(), UrlEncoder.encode(userModel.getFaceUrl()), new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    if (code == 0) {
                                        Log.d("sjnsjn===", "setSelfProfile success");
                                    }
                                }
                            });
                        }
                    }
                });
    }
}
