/*
 * Checks how the app starts under Robolectric: which activity the launcher opens and how it sends
 * users without a kept login to the login screen, how a session kept from an earlier start fills
 * the current user, that another activity receives its Intent extras, and that the data binding
 * mappers map their layouts. Only the session test needs the stub ApiServer, and it starts and
 * stops it itself in try/finally.
 */
package com.welnolia.show;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tio.longnong.R;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.welnolia.show.feature.customize.WebUrlActivity;
import com.welnolia.show.feature.login.LoginActivity;
import com.welnolia.show.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.AppHelper;
import app.binding.MinePageBindingImpl;
import app.binding.TioMainActivityBinding;
import app.wallet.pay.R2;
import app.wallet.pay.databinding.AccountActivityBinding;
import lib.core.utils.Layouts;
import lib.common.data.manager.UserManager;
import lib.core.utils.databinding.TioActivityBrowserBinding;
import net.http.client.callback.HttpCallback;
import server.ApiServer;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityAfterTheApplicationWhichOpensTheLoginScreenWhileNoLoginIsKept() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the Application named in the manifest before the test runs.
        assertTrue(app instanceof TioApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // With no kept login MainActivity finishes itself right away and starts LoginActivity
        // instead.
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSessionKeptFromAnEarlierStartFillsTheCurrentUserAndShowsTheTabs() throws Exception {
        ApiServer.start();
        try {
            // The callback is empty: only the cookies this login stores matter here.
            new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
                @Override
                public void onTioSuccess(UserCurrResp user) {
                }
            });
            // The login has finished once the cookie store's preferences hold at least one entry.
            idleUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("http_cookies", 0).getAll().size() > 0);
            // Clearing the current user means the next step can only fill it from the kept
            // session, as a fresh start would.
            UserManager.update(null);
            // Reruns the start-up init; it fetches the current user asynchronously, hence the wait
            // below.
            AppHelper.getInstance().init(RuntimeEnvironment.getApplication());
            idleUntil(() -> UserManager.getCurrentUser() != null);
            assertEquals("Alice", UserManager.getCurrentUser().getNickName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The pager bound with the main activity's binding shows the tab screen, not the
            // redirect taken without a login.
            assertTrue(DataBindingUtil.findBinding(activity.findViewById(R.id.pager)) instanceof TioMainActivityBinding);
        } finally {
            ApiServer.stop();
        }
    }

    @Test
    public void anotherActivityOfTheBuildOpensWithItsExtras() {
        // The screen shows the CONTENT extra in its content view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebUrlActivity.class).putExtra("CONTENT", "公告");
        WebUrlActivity activity = Robolectric.buildActivity(WebUrlActivity.class, intent).setup().get();
        assertEquals("公告", ((TextView) activity.findViewById(R.id.content)).getText().toString());
    }


    @Test
    public void eachMapperBindsItsLayoutsAndRejectsAForeignTag() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The three layouts come from three different resource classes, so each checks a different
        // module's binding mapper.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.tio_user_fragment, null, false) instanceof MinePageBindingImpl);
        assertTrue(DataBindingUtil.inflate(inflater, R2.wallet_account_activity, null, false) instanceof AccountActivityBinding);
        assertTrue(DataBindingUtil.inflate(inflater, Layouts.tio_activity_browser, null, false) instanceof TioActivityBrowserBinding);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        // A view with no tag is rejected.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_at));
        view.setTag("layout/activity_announcement_0");
        // A tag naming another layout than the id asked for is rejected with an
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_at));
        // A layout id this mapper does not handle gives null instead of an exception.
        assertNull(mapper.getDataBinder(null, view, R2.wallet_account_activity));
        // getLayoutId maps a layout tag back to its resource id.
        assertEquals(R.layout.activity_at, mapper.getLayoutId("layout/activity_at_0"));
    }
}
