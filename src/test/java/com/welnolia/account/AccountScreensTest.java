/*
 * Drives the account screens under Robolectric against the stub ApiServer, which is started before
 * and stopped after each test. Each test builds an activity, fills its form by setting text,
 * presses buttons and then waits with idleUntil for the asynchronous server replies to show as
 * toasts, page changes or finished screens. A screen started by another is built from the recorded
 * Intent through open. sendCode reads the code the stub server kept for a number or address
 * through AccountApi.lastCode, so no test hard-codes a verification code. The phone test logs in
 * with a direct LoginReq instead of the login screen.
 */
package com.welnolia.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.tio.longnong.R;
import com.welnolia.account.feature.bind_phone.BindPhoneActivity;
import com.welnolia.account.feature.phone_modify.ModifyPhoneActivity;
import com.welnolia.account.feature.register.RegisterActivity;
import com.welnolia.show.feature.login.LoginActivity;
import com.welnolia.show.feature.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.common.data.manager.UserManager;
import server.AccountApi;
import server.ApiServer;

import static com.welnolia.show.feature.login.LoginActivityTest.assertStarted;
import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static com.welnolia.show.feature.login.LoginActivityTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens as the login screen opens them; the phone screens, whose settings screen is to come, alone. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        // Every screen here sends requests on creation or on a click, so the server must be
        // running before any activity is built.
        ApiServer.start();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a failed test leaves no server running into the next
        // one.
        ApiServer.stop();
    }

    @Test
    public void smsLoginWithTheKeptCodeLogsInAndAWrongCodeIsRefused() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_login_forget_pwd).performClick();
        // The click only records a started Intent on the login shadow, so the screen it asks for
        // must be built here from that Intent.
        Activity sms = open(shadowOf(login).getNextStartedActivity());
        View form = sms.findViewById(R.id.fragment_container);
        String code = sendCode(form, "13800000002");
        // Prefixing "x" gives a code that cannot equal the kept one. The test waits for the
        // refusal toast before retrying, so the second submit is not raced by the first reply.
        submit(form, "x" + code);
        idleUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // Same form with the kept code: success must start MainActivity and fill the current user.
        submit(form, code);
        assertStarted(sms, MainActivity.class);
        assertEquals("Bob", UserManager.getCurrentUser().getNickName());
    }

    @Test
    public void aRegisteredUserWithABoundEmailCanThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_login_tip).performClick();
        RegisterActivity register = open(shadowOf(login).getNextStartedActivity());
        // The fields live in the register fragment's own view, not in the activity root.
        View form = register.registerFragment.getView();
        String code = sendCode(form, "13900000001");
        type(form, R.id.et_password, "abc123");
        type(form, R.id.et_nick, "Carol");
        submit(form, code);
        // Waiting on currentType ensures the bind-email fragment has replaced the register one, so
        // its view exists before it is read below.
        idleUntil(() -> register.currentType == RegisterActivity.FragmentType.BIND_EMAIL);
        View emailForm = register.bindEmailFragment.getView();
        // sendCode works for an email address as well, because it types into the same et_account
        // field and lastCode is keyed by whatever was typed.
        submit(emailForm, sendCode(emailForm, "carol@example.org"));
        assertStarted(register, MainActivity.class);

        // A fresh login screen proves that the password and the bound email were kept by the
        // server, not only by the earlier screens.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(again, "carol@example.org", "abc123");
        assertStarted(again, MainActivity.class);
        assertEquals("Carol", UserManager.getCurrentUser().getNickName());
    }

    @Test
    public void bindingAndChangingThePhoneAreKeptAndATakenPhoneIsRefused() throws Exception {
        // Logging in directly gives the session the phone screens need without going through the
        // login UI.
        assertTrue(new LoginReq("alice", "123456").execute().body().isOk());
        BindPhoneActivity.start(RuntimeEnvironment.getApplication());
        // Starting from the application context records the Intent on the application's shadow,
        // not on an activity's, so it is taken from there.
        BindPhoneActivity bind = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View form = bind.bindFragment.getView();
        type(form, R.id.et_account, "13800000002");
        // Submitting a number another user already holds, with no code typed, must be refused with
        // the already-used toast.
        form.findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        submit(form, sendCode(form, "13900000002"));
        // The bind screen finishes itself once the server accepts the new number.
        idleUntil(bind::isFinishing);
        // Reads the current user back from the server to check the number was stored, not just
        // shown.
        assertEquals("13900000002", new UserCurrReq().execute().body().getData().phone);

        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // Until the presenter has loaded the old number, the first page has nothing to send a code
        // to.
        idleUntil(() -> modify.presenter.oldPhone != null);
        ViewPager pager = modify.findViewById(R.id.view_pager);
        // The pages are the fragments' views in the order the fragment manager lists them; the
        // pager steps below show that index 0 checks the old number and index 1 takes the new one.
        View[] pages = modify.getSupportFragmentManager().getFragments().stream().map(f -> f.getView()).toArray(View[]::new);
        // The first page has no account field: the code goes to the kept old number, so the test
        // waits on that number's code instead of calling sendCode.
        pages[0].findViewById(R.id.tv_get_code).performClick();
        idleUntil(() -> AccountApi.lastCode("13900000002") != null);
        submit(pages[0], AccountApi.lastCode("13900000002"));
        // The pager moves on only after the old number's code is accepted.
        idleUntil(() -> pager.getCurrentItem() == 1);
        submit(pages[1], sendCode(pages[1], "13900000003"));
        idleUntil(() -> pager.getCurrentItem() == 2);
        assertEquals("13900000003", new UserCurrReq().execute().body().getData().phone);
        // On the last page back finishes the screen at once.
        modify.onBackPressed();
        assertTrue(modify.isFinishing());
    }

    /**
     * Builds whatever Activity class the Intent names, passing the Intent so its extras reach the
     * screen. The unchecked cast fails only where the caller uses the result as the wrong type.
     */
    private static <A extends Activity> A open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (A) Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types the address, presses "get code" and answers the code the server kept for it. */
    private static String sendCode(View form, String to) throws Exception {
        type(form, R.id.et_account, to);
        form.findViewById(R.id.tv_get_code).performClick();
        // The code arrives through an asynchronous request, so the helper polls until the server
        // has recorded it.
        idleUntil(() -> AccountApi.lastCode(to) != null);
        return AccountApi.lastCode(to);
    }

    /**
     * Only fills and presses; the caller decides what outcome to wait for.
     */
    private static void submit(View form, String code) {
        type(form, R.id.et_code, code);
        form.findViewById(R.id.tv_submit).performClick();
    }

    /**
     * setText fires the field's TextWatchers just as typing would, so validation and button states
     * react.
     */
    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
