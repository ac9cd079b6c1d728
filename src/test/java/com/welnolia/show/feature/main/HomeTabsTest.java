/*
 * Exercises the main screen's tabs for a logged-in user under Robolectric against the local
 * server: the explore lists, search, the mine rows and what they open, the QR code, daily sign-in
 * and profile edits. openTabs logs in through AppHelper.onLogin and settles before building
 * MainActivity. Each test clicks views, checks the recorded intent with next and builds that
 * screen with open when it must act inside it. Waiting uses settle from DiscoverActivityTest and
 * the local idleUntil, which repeats settle until a condition holds.
 */
package com.welnolia.show.feature.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.SignInResp;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.nortanex.qrcode.feature.invitationcode.InvitationCodeActivity;
import com.nortanex.qrcode.feature.qrcode_my.MyQRCodeActivity;
import com.tio.longnong.R;
import com.welnolia.account.feature.bind_phone.BindPhoneActivity;
import com.welnolia.account.feature.phone_modify.ModifyPhoneActivity;
import com.welnolia.newpay.feature.account.AccountActivity;
import com.welnolia.show.feature.collect.MyCollection;
import com.welnolia.show.feature.curr.detail.CurrDetailActivity;
import com.welnolia.show.feature.curr.modify.ModifyActivity;
import com.welnolia.show.feature.customize.WebUrlActivity;
import com.welnolia.show.feature.discover.DiscoverActivity;
import com.welnolia.show.feature.search.SearchActivity;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;
import com.welnolia.show.feature.settings.SettingsActivity;
import com.welnolia.show.feature.signin.SignInActivity;
import com.welnolia.show.feature.signin.SignInMainActivity;
import com.welnolia.show.feature.signin.WebViewActivity;
import com.welnolia.show.feature.user.detail.UserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppHelper;
import im.sdk.ImSdk;
import net.http.client.callback.HttpCallback;
import server.ApiServer;
import signin.adapter.SignInAdapter;
import signin.mvp.SignInListCallback;

import static com.welnolia.show.feature.discover.DiscoverActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs as the program opens them for alice, logged in, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Kept so the last test can pause and resume the main screen and see the edited nick.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openTabs() throws Exception {
        ApiServer.start();
        new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                // The callback only runs once settle delivers the response, so MainActivity is
                // built after the login has been applied.
                AppHelper.getInstance().onLogin(user);
            }
        });
        settle();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void exploreListsGroupsAndLinksOpensThemAndLeavingAGroupReloadsTheListOnItsNotice() throws Exception {
        RecyclerView groups = main.findViewById(R.id.group_recycler_view), links = main.findViewById(R.id.web_recycler_view);
        // Each list ends with a row that carries the item count, read through texts like the other
        // rows.
        assertEquals(List.of("Tio Friends", "1个群聊"), texts(groups));
        assertEquals(List.of("Tio News", "Help Center", "2个网址"), texts(links));
        groups.getChildAt(0).performClick();
        assertEquals("1", next(main, GroupSessionActivity.class).getStringExtra("groupId"));
        links.getChildAt(1).performClick();
        // Link rows pass their URL in the CONTENT extra; index 1 is the second link.
        assertEquals("http://127.0.0.1:18080/web/help", next(main, WebUrlActivity.class).getStringExtra("CONTENT"));
        main.findViewById(R.id.ll_my_store).performClick();
        // The store URL carries the current user's id, 1, as a query parameter.
        assertEquals("http://127.0.0.1:18080/web/portal/shop.html?userId=1", next(main, WebViewActivity.class).getStringExtra("KEY_URL"));

        // The list reload is expected on the group's notice, so the IM client must be connected
        // before the group is left.
        idleUntil(() -> ImSdk.getClient().isConnected());
        groups.getChildAt(0).performLongClick();
        // The first item of the long-press dialog leaves the group; the wait passes once only the
        // count row remains, showing zero.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        idleUntil(() -> texts(groups).equals(List.of("0个群聊")));
    }

    @Test
    public void theTitleBarsSearchFindsUsersByPartOfTheNickAnEmptyBoxHidesThemAndAUserOpensTheProfile() throws Exception {
        main.findViewById(R.id.iv_search).performClick();
        SearchActivity search = open(next(main, SearchActivity.class));
        EditText input = search.findViewById(R.id.et_input);
        RecyclerView found = search.findViewById(R.id.rv_list);
        // "LI" finds Alice, so search matches part of the nick regardless of case; a further row
        // follows the results.
        input.setText("LI");
        settle();
        assertEquals(List.of("Alice", "没有更多了"), texts(found));
        input.setText("");
        settle();
        // Emptying the box hides the presenter's record, and typing again shows it.
        assertTrue(search.presenter.record.isHidden());
        input.setText("b");
        settle();
        assertFalse(search.presenter.record.isHidden());
        assertEquals(List.of("Bob", "没有更多了"), texts(found));
        found.getChildAt(0).performClick();
        // The profile screen is started with the found user's id, 2, in the uid extra.
        assertEquals("2", next(search, UserDetailActivity.class).getStringExtra("uid"));
    }

    @Test
    public void mineShowsTheUserAndEachRowOpensTheScreenItIsWiredTo() throws Exception {
        assertEquals("Alice", text(main, R.id.tv_name));
        // The tv_email view shows the user's number, the same value the QR test decodes.
        assertEquals("100001", text(main, R.id.tv_email));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_sm).getVisibility());
        // Pairs of view id and expected screen class; the loop clicks each id in order, so pair
        // n's intent sits at index n of started.
        Object[] rows = {R.id.tv_sign_in, SignInMainActivity.class, R.id.rl_penyouquan, SettingsActivity.class,
                R.id.rl_order, DiscoverActivity.class, R.id.rl_modifyInfo, CurrDetailActivity.class,
                R.id.hiv_avatar, CurrDetailActivity.class, R.id.rl_wallet, MyCollection.class,
                R.id.rl_collection, WebViewActivity.class, R.id.rl_invitation_code, InvitationCodeActivity.class,
                R.id.rl_account, AccountActivity.class,
                R.id.rl_sm, P2PSessionActivity.class, R.id.rl_server, P2PSessionActivity.class};
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < rows.length; i += 2) {
            main.findViewById((Integer) rows[i]).performClick();
            started.add(next(main, (Class<?>) rows[i + 1]));
        }
        // Index 6 is the rl_collection row, which opens a web page under the server's store path.
        assertTrue(started.get(6).getStringExtra("KEY_URL").startsWith("http://127.0.0.1:18080/web/store/"));
        // Indexes 9 and 10 are the rl_sm and rl_server rows; both open a chat with uid 6.
        assertEquals("6", started.get(9).getStringExtra("uid"));
        assertEquals("6", started.get(10).getStringExtra("uid"));

        // Index 1 is the Settings screen, whose two phone rows are checked from inside it.
        Activity settings = open(started.get(1));
        settings.findViewById(R.id.tv_bind_phone).performClick();
        next(settings, BindPhoneActivity.class);
        settings.findViewById(R.id.tv_modify_phone).performClick();
        next(settings, ModifyPhoneActivity.class);
        // Index 7 is the invitation code screen.
        assertEquals("255T", text(open(started.get(7)), R.id.tv_code));
    }

    @Test
    public void theQrScreenShowsACodeOfTheUsersNumber() throws Exception {
        main.findViewById(R.id.iv_qrcode).performClick();
        Activity qr = open(next(main, MyQRCodeActivity.class));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // The bitmap's ARGB pixels are copied row by row into one int array, which ZXing's
        // luminance source takes as it is.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("100001", new QRCodeReader().decode(read).getText());
    }

    @Test
    public void signingInTodayAddsTheRewardOnceAndASecondSignInIsRefused() throws Exception {
        main.findViewById(R.id.tv_sign_in).performClick();
        SignInMainActivity summary = open(next(main, SignInMainActivity.class));
        // Before signing in, the summary shows a total of 0.
        assertEquals("0", text(summary, R.id.tv_total));
        assertEquals("签到领金币", text(summary, R.id.tv_content));
        summary.findViewById(R.id.ll_sign_in).performClick();
        SignInActivity calendar = open(next(summary, SignInActivity.class));
        RecyclerView days = calendar.findViewById(R.id.rv_sign);
        // The calendar lays out seven day cells.
        assertEquals(7, days.getChildCount());
        // ISO day 7 is Sunday and pays 20; any other day pays 5, so a Wednesday (value 3) expects
        // "×5".
        String reward = LocalDate.now().getDayOfWeek().getValue() == 7 ? "20" : "5";
        assertEquals("×" + reward, text(calendar, R.id.tv_number));
        calendar.findViewById(R.id.btn_sign_in).performClick();
        settle();
        // The summary screen, still alive behind the calendar, shows the new total without being
        // reopened.
        assertEquals(reward, text(summary, R.id.tv_total));
        assertEquals("已签到1天", text(summary, R.id.tv_content));
        // Signing in again through the presenter must not add points: the server entry at 1 still
        // equals one reward.
        calendar.presenter.signInToday(calendar.getSignInHolder());
        settle();
        assertEquals(Integer.parseInt(reward), ApiServer.state.signgame.get(1).points);

        // A recycled cell shows its number again; a list without today leaves the button without a tap handler.
        SignInAdapter.SignInViewHolder cell = ((SignInAdapter) days.getAdapter()).onCreateViewHolder(days, 0);
        SignInResp signed = new SignInResp();
        signed.ifSign = 1;
        // The cell is bound first as a signed day and then as a default one, so the check shows
        // the rebind makes the number visible again.
        cell.bind(calendar, signed);
        cell.bind(calendar, new SignInResp());
        assertEquals(View.VISIBLE, cell.numView.getVisibility());
        View button = calendar.getSignInHolder().signInButton;
        // The listener is cleared first, so after a list whose only day has default fields, the
        // button is shown to have been given no new listener.
        button.setOnClickListener(null);
        new SignInListCallback(calendar.presenter, calendar.getSignInHolder()).onSuccess(List.of(new SignInResp()));
        assertFalse(button.hasOnClickListeners());
    }

    @Test
    public void profileEditsAreSavedAndAnEditedNickIsShownByMine() throws Exception {
        main.findViewById(R.id.rl_modifyInfo).performClick();
        CurrDetailActivity profile = open(next(main, CurrDetailActivity.class));
        // The phone number is shown masked.
        assertEquals("138****0001", text(profile, R.id.tv_phone));
        profile.findViewById(R.id.rl_sex).performClick();
        // The first item of the sex dialog is saved and shown once the request settles.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        settle();
        assertEquals("男", text(profile, R.id.tv_sex));

        profile.findViewById(R.id.rl_avatar).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        ArrayList<Photo> photos = new ArrayList<>(List.of(new Photo(File.createTempFile("avatar", ".png").getPath())));
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        settle();
        // The avatar upload is stored on the first server user under the upload/ path.
        assertTrue(ApiServer.state.users.get(0).avatar.startsWith("upload/"));

        profile.findViewById(R.id.rl_nick).performClick();
        Activity modify = open(next(profile, ModifyActivity.class));
        EditText nick = modify.findViewById(R.id.et_input);
        assertEquals("Alice", nick.getText().toString());
        nick.setText("");
        ((WtTitleBar) modify.findViewById(R.id.titleBar)).getTvRight().performClick();
        settle();
        // An empty nick is refused with a toast, and the screen stays open.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        nick.setText("Alicia");
        ((WtTitleBar) modify.findViewById(R.id.titleBar)).getTvRight().performClick();
        settle();
        assertTrue(modify.isFinishing());
        // Pause and resume make the mine tab reload and show the saved nick.
        controller.pause().resume();
        settle();
        assertEquals("Alicia", text(main, R.id.tv_name));
    }

    private static Intent next(Activity from, Class<?> screen) {
        // Consumes the next recorded intent; if none was recorded it is null and getComponent
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The screen class is read from the intent and built with that intent; the casts are
        // unchecked, so a wrong type only fails at the caller's assignment.
        T activity = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        settle();
        return activity;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> texts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows that are TextViews are read directly; other rows must hold a tv_label TextView.
            texts.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv_label))).getText().toString());
        }
        return texts;
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each settle, so one already true returns at once; after
        // 100 settles the assert fails if it is still false.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle();
        assertTrue(condition.getAsBoolean());
    }

}
