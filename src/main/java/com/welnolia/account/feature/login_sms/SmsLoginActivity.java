/*
 * Hosts SmsLoginFragment in the layout's fragment container and passes activity results on to
 * ThirdPartyLoginView. onCreate runs the base setup, sets up the status bar with ImmersionBar,
 * binds the view and then adds the fragment through FragmentUtils. Back presses go to the
 * fragments before the activity's own handling.
 */
package com.welnolia.account.feature.login_sms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welnolia.account.widget.ThirdPartyLoginView;

import app.account.core.Layouts;
import app.account.core.databinding.ActivitySmsLoginBinding;
import app.account.core.ui.smslogin.SmsLoginFragment;
import lib.androidutils.core.page.BaseBindingActivity;
import com.blankj.utilcode.util.FragmentUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SmsLoginActivity extends BaseBindingActivity<ActivitySmsLoginBinding> {
    public static void start(Context context){
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        Intent intent = new Intent(context,
                SmsLoginActivity.class);
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return Layouts.activitySmsLogin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        binding.setView(this);
        initFragment();
    }
    public final void initFragment() {
        // Reads the container id from the binding, so this runs only after super.onCreate and
        // binding.setView.
        FragmentUtils.add(getSupportFragmentManager(), SmsLoginFragment.newInstance(), binding.fragmentContainer.getId());
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when no fragment of this activity's fragment manager
        // handles the back press.
        if (!FragmentUtils.dispatchBackPress(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to ThirdPartyLoginView's static handler
        // after the base class handles it; no filtering happens here.
        ThirdPartyLoginView.handleActivityResult(requestCode, resultCode, data);
    }
}
