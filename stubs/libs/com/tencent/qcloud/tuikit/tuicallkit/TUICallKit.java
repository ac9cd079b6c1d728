package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.base.TUICallingStatusManager;

/** Stands in for TUICallKit (vendor SDK), as the app's copy is called: streams nothing, records calls. */
public class TUICallKit {
    private static TUICallKit instance;
    private final Context context;
    public String chatLinkId, friendId, selfNick, selfAvatar;

    private TUICallKit(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (instance == null) instance = new TUICallKit(context);
        return instance;
    }

    public void setChatLinkId(String chatLinkId) {
        this.chatLinkId = chatLinkId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType) {
        TUICallingStatusManager.sharedInstance(context).setCallStatus(TUICallDefine.Status.Waiting);
        context.startActivity(new Intent(context, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(CallActivity.USER, userId).putExtra(CallActivity.MEDIA, mediaType.name()));
    }

    /**
     * This only stores the values and reports success at once; the SDK's setSelfInfo first saves
     * them to the user's IM profile.
     */
    public void setSelfInfo(String nickname, String avatar, TUICommonDefine.Callback callback) {
        selfNick = nickname;
        selfAvatar = avatar;
        callback.onSuccess();
    }
}
