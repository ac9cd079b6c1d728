package lib.androidutils.core.page;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.framework.base.ui.BaseFragment;
import core.page.PageContext;

/**
 * Activity base of the app's screens: fragment helpers and a callback when the network comes and
 * goes (onNetStatusChanged: 0 no network, 2 connected).
 */
public class BaseActivity extends AppCompatActivity implements PageContext {
    public static final int NET_NONE = 0;
    public static final int NET_CONNECTED = 2;

    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInitialStickyBroadcast()) return;
            boolean none = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            onNetStatusChanged(none ? NET_NONE : NET_CONNECTED);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    /** Values above 1 mean the network is back; the screen then reloads. */
    public void onNetStatusChanged(int netStatus) {
        if (netStatus > 1) onReload(netStatus);
    }

    public void onReload(int netStatus) {
    }

    /** Adds the fragment into the container it was given with setContainerId. */
    public <T extends BaseFragment> T addFragment(T fragment) {
        getSupportFragmentManager().beginTransaction().add(fragment.getContainerId(), fragment).commit();
        return fragment;
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }
}
