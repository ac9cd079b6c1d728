/*
 * Starts one-to-one audio or video calls through the call kit from a call-type dialog. If the
 * saved isConfigXf flag is unset and overlay permission is missing, a setup dialog appears first.
 * Confirming it opens the overlay settings screen and a wake-lock check; confirming that check
 * stores isConfigXf and sets up the wake lock. Otherwise an audio click checks that no call is
 * active, asks the server whether the peer is a friend, loads both users' profiles, and then
 * calls. A video click skips the friend check. Before dialing, each path sets the chat link id and
 * the friend id on the call kit.
 */
package app.chat.panel.action;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.welnolia.show.feature.main.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.IsFriendReq;

import app.chat.panel.action.base.P2PAction;
import app.comment.dialog.ConfigDialog;
import app.comment.dialog.WakeLockDialog;
import app.comment.popup.CallTypeDialog;
import app.power.WakeLockHelper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import net.http.client.callback.HttpCallback;
import lib.common.data.manager.UserManager;
import app.lib.common.widget.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音通话
 */

public class AudioCallAction extends P2PAction {

    /**
     * The request code for the overlay settings screen, passed to startActivityForResult on the
     * action's activity.
     */
    public int requestCode = 0;

    public AudioCallAction() {
        super(R.drawable.ic_audio_call_session, R.string.audio_call);
    }

    @Override
    public void execute() {
        // The listener keeps this action, so the dialog's clicks can reach its activity, session
        // id and uid.
        CallTypeDialog dialog = new CallTypeDialog(getActivity(), new CallActionClickListener(this));
        dialog.bindActivity(getActivity());
        dialog.show();
    }

    /**
     * The video path checks the call status, then loads the profiles of the peer and the current
     * user. The video call is placed from the success callback only.
     */
    public final void startVideoCall() {
        int uid = getUidAsInt();
        String chatLinkId = getSessionId();

        // Any status other than None counts as an active call, so a toast says so instead.
        if (TUICallingStatusManager.sharedInstance(Utils.getApp()).getCallStatus() != TUICallDefine.Status.None) {
            showToast("正在通话中....");
            return;
        }
        if (uid != 0) {
            // The chat link id and friend id are set on the call kit before dialing, which ties
            // the call to this conversation.
            TUICallKit.createInstance(Utils.getApp()).setChatLinkId(chatLinkId);
            TUICallKit.createInstance(Utils.getApp()).setFriendId(String.valueOf(uid));
            List<String> userList = new ArrayList<>();
            userList.add(String.valueOf(uid));
            userList.add(UserManager.getUid() + "");
            V2TIMManager.getInstance().getUsersInfo(userList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infoList) {
                    TUICallKit.createInstance(Utils.getApp()).call(String.valueOf(uid), TUICallDefine.MediaType.Video);
                }
            });
        } else {
            showToast("uid获取失败");
        }
    }

    /**
     * Routes the dialog's audio and video buttons. Both require either the isConfigXf flag or
     * overlay permission before any call logic runs.
     */
    private static class CallActionClickListener implements CallTypeDialog.OnCallTypeClickListener {
        private final AudioCallAction action;

        public CallActionClickListener(AudioCallAction action) {
            this.action = action;
        }

        @Override
        public void onAudioCallClick(View v) {

            /**
             * 显示配置页面
             */
            boolean isConfigXf = SPUtils.getInstance().getBoolean("isConfigXf");
            //调用前判断 是否有浮窗权限
            if (!isConfigXf && !MainActivity.hasOverlayPermission(action.getActivity())) {
                // Confirming opens overlay settings and the wake-lock check through
                // CallConfigCallback. Cancelling only closes the dialog.
                final ConfigDialog configDialog = new ConfigDialog(action.getActivity(), new CallConfigCallback(this));
                configDialog.showDialog(action.getActivity(), true, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        configDialog.close();
                    }
                });
            } else {
                // The flag or the permission is already present, so the audio path starts
                // directly.
                startCall();
            }
        }

        @Override
        public void onVideoCallClick(View v) {
            boolean isConfigXf = SPUtils.getInstance().getBoolean("isConfigXf");
            //调用前判断 是否有浮窗权限
            if (!isConfigXf && !MainActivity.hasOverlayPermission(action.getActivity())) {
                final ConfigDialog configDialog = new ConfigDialog(action.getActivity(), new OverlayConfigCallback(this));
                configDialog.showDialog(action.getActivity(), true, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        configDialog.close();
                    }
                });
            } else {
                startVideoCallFor(action);
            }
        }

        /**
         * The audio path runs the call-status check, then the uid check, then an asynchronous
         * friend check on the server. The profile lookup and the call happen only after that.
         */
        public final void startCall() {
            int uid = action.getUidAsInt();
            String chatLinkId = action.getSessionId();

            if (TUICallingStatusManager.sharedInstance(Utils.getApp()).getCallStatus() != TUICallDefine.Status.None) {
                action.showToast("正在通话中....");
                return;
            }

            if (uid != 0) {
                TUICallKit.createInstance(Utils.getApp()).setChatLinkId(chatLinkId);
                TUICallKit.createInstance(Utils.getApp()).setFriendId(String.valueOf(uid));
                List<String> userList = new ArrayList<>();
                userList.add(String.valueOf(uid));
                userList.add(UserManager.getUid() + "");

                // The request is tagged with this listener so it can be cancelled by tag.
                // IsFriendCallback receives the chat link id and uid because it is static.
                BaseReq<Integer> call = new IsFriendReq(uid + "");
                call.setCancelTag(this);
                // 开始请求
                call.executeCachedAsync(new IsFriendCallback(this, chatLinkId, uid));
            } else {
                action.showToast("呼叫失败，uid获取失败！");
            }
        }

        /**
         * Stores WAKE_LOCK as true, then passes the activity to WakeLockHelper.setup.
         */
        public void acquireWakeLock(Activity activity) {
            SPUtils.getInstance().put("WAKE_LOCK", true);
            WakeLockHelper.setup(activity);
        }

        /**
         * Holds the chat link id and peer uid across the asynchronous request. UserInfoCallback
         * later reads friendUid from it.
         */
        private static class IsFriendCallback extends HttpCallback<Integer> {
            private final String chatLinkId;
            private final int friendUid;

            public IsFriendCallback(CallActionClickListener callActionClickListener, String chatLinkId, int friendUid) {
                this.chatLinkId = chatLinkId;
                this.friendUid = friendUid;
            }

            @Override
            public void onTioSuccess(Integer data) {
                // A result of 1 lets the call go ahead. Any other value shows a toast saying the
                // peer is not a friend.
                if (data == 1) {
                    // The chat link id and friend id are set again here, after the asynchronous
                    // friend check has returned.
                    TUICallKit.createInstance(Utils.getApp()).setChatLinkId(chatLinkId);
                    TUICallKit.createInstance(Utils.getApp()).setFriendId(String.valueOf(friendUid));
                    List<String> userList = new ArrayList<>();
                    userList.add(String.valueOf(friendUid));
                    userList.add(UserManager.getUid() + "");

                    V2TIMManager.getInstance().getUsersInfo(userList, new UserInfoCallback(this));
                } else {
                    ToastUtil.show("对方不是你的好友");
                }
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtil.show(errMsg);

            }

            /**
             * The last step of the audio path. It places an audio call to the enclosing callback's
             * uid once the profiles load, and a lookup failure shows the SDK's description in a
             * toast.
             */
            private static class UserInfoCallback implements V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                private final IsFriendCallback isFriendCallback;

                public UserInfoCallback(IsFriendCallback isFriendCallback) {
                    this.isFriendCallback = isFriendCallback;
                }

                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infoList) {
                    TUICallKit.createInstance(Utils.getApp()).call(String.valueOf(isFriendCallback.friendUid), TUICallDefine.MediaType.Audio);

                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.show("呼叫失败，" + desc);
                }
            }
        }

        /**
         * Handles confirmation of the setup dialog opened from the video button.
         */
        private static class OverlayConfigCallback implements ConfigDialog.OnConfirmListener {
            private final CallActionClickListener clickListener;

            public OverlayConfigCallback(CallActionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onConfirm() {
                // Opens the overlay settings screen first, then runs the wake-lock check on the
                // same activity.
                requestOverlayPermissionFor(clickListener.action);
                final WakeLockDialog dialog = new WakeLockDialog(clickListener.action.getActivity(), new OverlayConfirmCallback(this));
                dialog.checkWakeLock();
            }

            private static class OverlayConfirmCallback implements WakeLockDialog.WakeLockListener {
                private final OverlayConfigCallback overlayConfigCallback;

                public OverlayConfirmCallback(OverlayConfigCallback overlayConfigCallback) {
                    this.overlayConfigCallback = overlayConfigCallback;
                }

                @Override
                public void onConfirm() {
                    // Storing isConfigXf makes later clicks skip the setup dialog and go straight
                    // to calling.
                    SPUtils.getInstance().put("isConfigXf", true);
                    overlayConfigCallback.clickListener.acquireWakeLock(overlayConfigCallback.clickListener.action.getActivity());
                }


            }
        }

        /**
         * Handles confirmation of the setup dialog opened from the audio button, with the same
         * steps as the video variant.
         */
        private static class CallConfigCallback implements ConfigDialog.OnConfirmListener {
            private final CallActionClickListener clickListener;

            public CallConfigCallback(CallActionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onConfirm() {
                requestOverlayPermissionFor(clickListener.action);
                final WakeLockDialog dialog = new WakeLockDialog(clickListener.action.getActivity(), new CallConfirmCallback(this));
                dialog.checkWakeLock();
            }

            private static class CallConfirmCallback implements WakeLockDialog.WakeLockListener {
                private final CallConfigCallback callConfigCallback;

                public CallConfirmCallback(CallConfigCallback callConfigCallback) {
                    this.callConfigCallback = callConfigCallback;
                }

                @Override
                public void onConfirm() {
                    SPUtils.getInstance().put("isConfigXf", true);
                    callConfigCallback.clickListener.acquireWakeLock(callConfigCallback.clickListener.action.getActivity());
                }
            }
        }
    }

    private static void requestOverlayPermissionFor(AudioCallAction action) {
        action.requestOverlayPermission();
    }

    /**
     * On API 26 and above the intent carries no package URI. On API 23 to 25 it carries this app's
     * package URI. Below API 23 nothing is launched.
     */
    public final void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            getActivity().startActivityForResult(intent, requestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    private static void startVideoCallFor(AudioCallAction action) {
        action.startVideoCall();
    }
}
