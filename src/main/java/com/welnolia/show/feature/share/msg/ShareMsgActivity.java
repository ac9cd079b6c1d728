package com.welnolia.show.feature.share.msg;

import android.app.Activity;
import android.content.Intent;

import lib.androidutils.core.page.BaseActivity;

/** Forwards the selected messages of a chat; for now it only opens with them (the forward screen comes next). */
public class ShareMsgActivity extends BaseActivity {
    public static void start(Activity activity, String sessionId, String mids, String type, int position) {
        activity.startActivity(new Intent(activity, ShareMsgActivity.class).putExtra("sessionId", sessionId)
                .putExtra("mids", mids).putExtra("type", type).putExtra("position", position));
    }
}
