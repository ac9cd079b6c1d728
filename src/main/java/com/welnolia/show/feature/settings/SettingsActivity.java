/*
 * Inflates tio_settings_activity and wires two of its rows: tv_bind_phone starts BindPhoneActivity
 * and tv_modify_phone starts ModifyPhoneActivity, both launched from this activity.
 */
package com.welnolia.show.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tio.longnong.R;
import com.welnolia.account.feature.bind_phone.BindPhoneActivity;
import com.welnolia.account.feature.phone_modify.ModifyPhoneActivity;

import lib.androidutils.core.page.BaseActivity;

/** Settings: the account's phone, bound or changed. */
public class SettingsActivity extends BaseActivity {

    /**
     * Takes no extras, so the screen shows the same two rows whoever opens it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_settings_activity);
        findViewById(R.id.tv_bind_phone).setOnClickListener(v -> BindPhoneActivity.start(this));
        findViewById(R.id.tv_modify_phone).setOnClickListener(v -> ModifyPhoneActivity.start(this));
    }
}
