package com.welnolia.show;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.tio.longnong.R;
import com.welnolia.show.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.MinePageBindingImpl;
import app.binding.TioMainActivityBinding;
import app.wallet.pay.R2;
import app.wallet.pay.databinding.AccountActivityBinding;
import lib.core.utils.Layouts;
import lib.core.utils.databinding.TioActivityBrowserBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityAfterTheApplication() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TioApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        View pager = activity.findViewById(R.id.pager);
        assertTrue(DataBindingUtil.findBinding(pager) instanceof TioMainActivityBinding);
    }

    @Test
    public void eachMapperBindsItsLayoutsAndRejectsAForeignTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.tio_user_fragment, null, false) instanceof MinePageBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R2.wallet_account_activity, null, false) instanceof AccountActivityBinding);
        assertTrue(DataBindingUtil.inflate(inflater, Layouts.tio_activity_browser, null, false) instanceof TioActivityBrowserBinding);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_at));
        view.setTag("layout/activity_announcement_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_at));
        assertNull(mapper.getDataBinder(null, view, R2.wallet_account_activity));
        assertEquals(R.layout.activity_at, mapper.getLayoutId("layout/activity_at_0"));
    }
}
