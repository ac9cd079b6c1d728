package com.welnolia.show.feature.user.detail;

import android.content.Context;
import android.content.Intent;

import lib.androidutils.core.page.BaseActivity;

/** A user's profile; for now it only opens with the uid (the profile screen comes next). */
public class UserDetailActivity extends BaseActivity {
    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, UserDetailActivity.class).putExtra("uid", uid));
    }
}
