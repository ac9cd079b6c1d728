/*
 * Shows one BindPhoneFragment in the layout's fragment container, below a status bar set up with
 * ImmersionBar. onCreate runs the base setup, binds the view and calls initFragment, which creates
 * the fragment, adds it through the overridden addFragment and shows it. The fragment decides
 * whether back may leave the screen.
 */
package com.welnolia.account.feature.bind_phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.core.Layouts;
import app.account.core.databinding.ActivityBindPhoneBinding;
import app.account.core.ui.bindphone.BindPhoneFragment;
import app.framework.base.ui.BaseFragment;
import lib.androidutils.core.page.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

public class BindPhoneActivity extends BaseBindingActivity<ActivityBindPhoneBinding> {
    public static void start(Context context){
        // From a non-Activity context, such as an application context, Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        Intent intent = new Intent(context,
                BindPhoneActivity.class);
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public BindPhoneFragment bindFragment;
    @Override
    public int getLayoutId() {
        return Layouts.activityBindPhone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        binding.setView(this);
        initFragment();
    }

    public final void initFragment() {
        bindFragment = new BindPhoneFragment();
        addFragment(bindFragment);
        showBindFragment();
    }
    @Override
    public <T extends BaseFragment> T addFragment(T fragment) {
        // Sets the container before the base add, so each fragment added through this method lands
        // in fragmentContainer.
        fragment.setContainerId(binding.fragmentContainer.getId());
        return super.addFragment(fragment);
    }

    public void showBindFragment(){
        showFragment(bindFragment);
    }

    @Override
    public void onBackPressed()  {
        // With no fragment yet, the default back handling runs; otherwise it runs only when
        // canGoBack returns true.
        if(bindFragment!=null?bindFragment.canGoBack():true)
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
