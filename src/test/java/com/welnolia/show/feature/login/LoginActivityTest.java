/*
 * Checks the login screen under Robolectric: a wrong password and then the right one against the
 * local server, and blank fields that are refused before any request is sent. Both tests fill the
 * two fields and press the button through logIn, and wait with idleUntil imported from
 * SessionActivityTest.
 */
package com.welnolia.show.feature.login;

import android.app.Activity;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.tio.longnong.R;
import com.welnolia.show.feature.main.MainActivity;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lib.common.data.manager.UserManager;
import server.ApiServer;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        // Stopping runs after both tests, even though only the first one starts the server.
        ApiServer.stop();
    }

    @Test
    public void passwordLoginOpensTheTabsAndAWrongPasswordShowsTheRefusal() throws Exception {
        ApiServer.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(activity, "alice", "654321");
        // The refusal arrives as a toast after the server answers, and no screen is started.
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same screen instance is reused for the second attempt, this time with the right
        // password.
        logIn(activity, "alice", "123456");
        assertStarted(activity, MainActivity.class);
        assertEquals("Alice", UserManager.getCurrentUser().getNickName());
    }

    @Test
    public void anEmptyFieldShowsAMessageAndSendsNothing() throws Exception {
        List<String> sent = new ArrayList<>();
        // OkGo's shared client is replaced with one whose interceptor records the path of every
        // request; the server is not started, but paths are recorded before the call proceeds.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request().url().encodedPath());
                    return chain.proceed(chain.request());
                }).build());
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Startup requests are left to finish first, so the later check on the in-flight count
        // reflects only the login clicks.
        idleUntil(() -> http.runningCallsCount() + http.queuedCallsCount() == 0);
        logIn(activity, "alice", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An account of only a space is refused like an empty one, and the password check comes
        // first when both fields are filled in this order.
        logIn(activity, " ", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, http.runningCallsCount() + http.queuedCallsCount());
        assertTrue(sent.stream().noneMatch(path -> path.contains("login")));
    }

    /** Types the account and password into the login screen and presses login. */
    public static void logIn(LoginActivity activity, String account, String password) {
        ((TextView) activity.findViewById(R.id.edit_login_account)).setText(account);
        ((TextView) activity.findViewById(R.id.edit_login_password)).setText(password);
        activity.findViewById(R.id.button_login_button).performClick();
    }

    /**
     * peek leaves the recorded intent in place until it is there; get then consumes it and its
     * class name is compared.
     */
    public static void assertStarted(Activity from, Class<?> type) throws InterruptedException {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

}
