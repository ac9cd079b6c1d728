package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;

/** Stands in for the voice room's VoiceRoomManager (vendor SDK): a room's group is its numeric id. */
public class VoiceRoomManager {
    private static final VoiceRoomManager INSTANCE = new VoiceRoomManager();

    public static VoiceRoomManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(String roomId, GetGroupInfoCallback callback) {
        callback.onSuccess(new V2TIMGroupInfoResult(roomId != null && roomId.matches("\\d+") ? 0 : 10010));
    }

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String msg);
    }
}
