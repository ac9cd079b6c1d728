package com.welnolia.show.feature.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tio.longnong.R;
import com.welnolia.show.feature.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import app.home.group.view.GroupFragment;
import app.user.view.UserFragment;
import app.binding.TioMainActivityBinding;
import lib.androidutils.core.page.BaseBindingActivity;
import net.http.client.HttpClient;

/**
 * Main screen: the app's tabs, Explore and Mine, in a pager with a tab strip. While no login is kept, the login
 * screen opens instead.
 */
public class MainActivity extends BaseBindingActivity<TioMainActivityBinding> {

    private final List<Fragment> tabs = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final UserFragment userTab = new UserFragment();

    /** Opens the tabs after a login; the login screens under them close. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!HttpClient.hasSession()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        tabs.add(new GroupFragment());
        titles.add("探索");
        tabs.add(userTab);
        titles.add("我的");
        binding.pager.setOffscreenPageLimit(Math.max(1, tabs.size()));
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.tabStrip.setViewPager(binding.pager);
    }

    /** Back from another screen, the Mine tab shows what may have changed there (the profile). */
    @Override
    protected void onResume() {
        super.onResume();
        userTab.refresh();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tio_main_activity;
    }

    /**
     * Whether the app may draw over other apps, which a call's floating window needs.
     */
    public static boolean hasOverlayPermission(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }
}
