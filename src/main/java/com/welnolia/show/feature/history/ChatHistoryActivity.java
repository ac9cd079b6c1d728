package com.welnolia.show.feature.history;

import android.content.Context;
import android.content.Intent;

import lib.androidutils.core.page.BaseActivity;

/** A forwarded chat history; for now it only opens with its JSON (the history screen comes next). */
public class ChatHistoryActivity extends BaseActivity {
    public static void start(Context context, String json) {
        context.startActivity(new Intent(context, ChatHistoryActivity.class).putExtra("json", json));
    }
}
