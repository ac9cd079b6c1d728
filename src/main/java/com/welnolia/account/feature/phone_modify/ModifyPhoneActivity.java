/*
 * Walks the user through changing a phone number as a sequence of pages in a non-swipeable
 * ViewPager, driven by a ModifyPhonePresenter through the ModifyPhoneView interface. The presenter
 * is created and started in onCreate and detached in onDestroy. nextPage moves forward one page at
 * a time, and back steps backward only from middle pages.
 */
package com.welnolia.account.feature.phone_modify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.account.core.Layouts;
import app.account.core.databinding.ActivityModifyPhoneBinding;
import app.account.core.ui.modifyphone.ModifyPhonePagerAdapter;
import app.account.core.ui.modifyphone.ModifyPhonePresenter;
import app.account.core.ui.modifyphone.ModifyPhoneView;
import app.account.core.util.helper.ModifyPhoneHelper;
import lib.androidutils.core.page.BaseBindingActivity;

public class ModifyPhoneActivity extends BaseBindingActivity<ActivityModifyPhoneBinding> implements ModifyPhoneView{
    public static void start(Context context){
        context.startActivity(new Intent(context,ModifyPhoneActivity.class));
    }
    public ModifyPhonePresenter presenter;
    public ModifyPhonePagerAdapter pagerAdapter;
    @Override
    public int getLayoutId() {
        return Layouts.activityModifyPhone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ModifyPhonePresenter(this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void initViews() {
        pagerAdapter = new ModifyPhonePagerAdapter(getSupportFragmentManager());
        // With the limit equal to the page count, no page is destroyed while the user moves
        // between them.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getPageCount());
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, page changes come only from code such as nextPage and onBackPressed.
        binding.viewPager.setScrollable(false);
    }

    public void nextPage() {
        int pos = binding.viewPager.getCurrentItem();
        // Stops at the last page: with 3 pages, pos 1 moves to 2, while pos 2 stays put.
        if (pos < pagerAdapter.getPageCount() - 1){
            binding.viewPager.setCurrentItem(pos + 1);
        }
    }

    @Override
    public void onBackPressed() {
        int pos = binding.viewPager.getCurrentItem();
        // With 3 pages, pos 2 goes to ModifyPhoneHelper, pos 1 returns to page 0, and pos 0 uses
        // the default back handling.
        if(pos == pagerAdapter.getPageCount() - 1){
            // on the last page, back is handled elsewhere instead of going back a page
            ModifyPhoneHelper.onBackAtLastPage();
        }else if (pos > 0 && pos < pagerAdapter.getPageCount() - 1){
            binding.viewPager.setCurrentItem(pos - 1);
        }else {
            super.onBackPressed();
        }
    }
}
