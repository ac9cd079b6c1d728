package com.tencent.liteav.trtcvoiceroom.model;

/** Stands in for the TRTC voice room's callbacks (vendor SDK): code 0 is success. */
public interface TRTCVoiceRoomCallback {
    interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
