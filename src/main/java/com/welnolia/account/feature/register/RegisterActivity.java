/*
 * Hosts a registration form and an email-binding form in one container and switches between them
 * by hiding one and showing the other. initFragment creates and adds both fragments, then shows
 * the registration form. currentType records which form is visible, so onActivityResult forwards
 * each result to that fragment alone.
 */
package com.welnolia.account.feature.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.core.Layouts;
import app.account.core.databinding.ActivityRegisterBinding;
import app.account.core.ui.register.BindEmailFragment;
import app.account.core.ui.register.RegisterFragment;
import app.framework.base.ui.BaseFragment;
import lib.androidutils.core.page.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding> {
    public static void start(Context context){
        Intent intent = new Intent(context,
                RegisterActivity.class);
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Names the fragment currently shown; showRegister and showBindEmail keep it in step.
     */
    public enum FragmentType{
        REGISTER, BIND_EMAIL;
    }

    public FragmentType currentType;

    public RegisterFragment registerFragment;
    public BindEmailFragment bindEmailFragment;

    @Override
    public int getLayoutId() {
        return Layouts.activityRegister;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        binding.setView(this);
        initFragment();
    }

    public final void initFragment() {
        registerFragment = new RegisterFragment();
        bindEmailFragment = new BindEmailFragment();

        // Both fragments are added now, so later switches only hide one and show the other.
        addFragment(registerFragment);
        addFragment(bindEmailFragment);

        showRegister();
    }

    @Override
    public <T extends BaseFragment> T addFragment(T fragment) {
        // Each fragment added here goes into fragmentContainer; binding is read, so this is called
        // only after super.onCreate.
        fragment.setContainerId(binding.fragmentContainer.getId());
        return super.addFragment(fragment);
    }

    public void showRegister(){
        hideFragment(bindEmailFragment);
        showFragment(registerFragment);
        currentType = FragmentType.REGISTER;
    }

    public void showBindEmail(){
        hideFragment(registerFragment);
        showFragment(bindEmailFragment);
        currentType = FragmentType.BIND_EMAIL;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // currentType stays null until showRegister first runs, and results arriving before then
        // are not forwarded.
        if (currentType == null)
            return;
        // Only the visible fragment gets the result; for example, after showBindEmail only
        // bindEmailFragment receives it.
        switch (currentType){
            case REGISTER:{
                registerFragment.onActivityResult(requestCode, resultCode, data);
                break;
            }
            case BIND_EMAIL:{
                bindEmailFragment.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
