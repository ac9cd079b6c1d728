package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuicallkit.CallActivity;

/** Stands in for the voice room's audience screen (vendor SDK): names the room; nothing is streamed. */
public class VoiceRoomAudienceActivity extends Activity {
    public static void enterRoom(Context context, int roomId, String userId, int audioQuality, String mid, String chatLinkId) {
        // audioQuality is dropped here, while the SDK's audience screen receives it with the other
        // extras.
        context.startActivity(new Intent(context, VoiceRoomAudienceActivity.class).putExtra("roomId", roomId)
                .putExtra("userId", userId).putExtra("mid", mid).putExtra("chatLinkId", chatLinkId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallActivity.showScreen(this, "语音房间 " + getIntent().getIntExtra("roomId", 0) + "\n收听中", "离开");
    }
}
