package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;

import com.tencent.liteav.basic.UserModelManager;

/** Stands in for TRTC's voice room (vendor SDK): a login without SDKAppID or UserSig is refused. */
public class TRTCVoiceRoom {
    private static final TRTCVoiceRoom INSTANCE = new TRTCVoiceRoom();

    public static TRTCVoiceRoom sharedInstance(Context context) {
        return INSTANCE;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Only presence is checked here; the real SDK checks the UserSig against the SDKAppID on
        // its server.
        boolean valid = sdkAppId != 0 && userSig != null && !userSig.isEmpty();
        if (valid) UserModelManager.getInstance().getUserModel().userId = userId;
        callback.onCallback(valid ? 0 : -1, valid ? "success" : "invalid SDKAppID or UserSig");
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCVoiceRoomCallback.ActionCallback callback) {
        UserModelManager.getInstance().getUserModel().userName = userName;
        UserModelManager.getInstance().getUserModel().userAvatar = avatarURL;
        callback.onCallback(0, "success");
    }
}
