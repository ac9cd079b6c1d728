/*
 * Exercises the wallet screens under Robolectric against the stub ApiServer, which is started
 * before and stopped after each test. Each test logs a stub user in with a direct LoginReq inside
 * account, then builds AccountActivity or MyBankCardActivity and follows the screens they start
 * through open. List contents are read with rows, which measures and lays out a RecyclerView at a
 * fixed 1080×1920 size so its rows exist as children, and takes each row's text. Waits on server
 * replies go through idleUntil, and dialogs and toasts are reached through Robolectric's shadows.
 */
package com.welnolia.newpay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.request.LoginReq;
import com.tio.longnong.R;
import com.welnolia.newpay.dialog.ChooseUsdtDialog;
import com.welnolia.newpay.feature.account.AccountActivity;
import com.welnolia.newpay.feature.bankcard_my.MyBankCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import server.ApiServer;

import static android.os.Looper.getMainLooper;
import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet screens from the account screen (whose "Mine" tab is to come), against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Before
    public void setUp() {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void theAccountShowsTheRealNameInfoOrTheEmptyState() throws Exception {
        AccountActivity alice = account("alice");
        // The real-name info comes from a request, so the test waits for the name before checking
        // the other fields.
        idleUntil(() -> text(alice, R.id.tv_name).equals("王爱丽"));
        assertEquals("110101199001011234", text(alice, R.id.tv_card_no));
        // The number is shown with its middle four digits masked.
        assertEquals("138****0001", text(alice, R.id.tv_mobile));
        assertEquals(View.VISIBLE, alice.findViewById(R.id.content_layout).getVisibility());

        AccountActivity bob = account("bob");
        // The second user has no real-name info: the content layout becomes INVISIBLE, the tip
        // layout is INVISIBLE too, and the name stays empty.
        idleUntil(() -> bob.findViewById(R.id.content_layout).getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, bob.findViewById(R.id.tip_layout).getVisibility());
        assertEquals("", text(bob, R.id.tv_name));
    }

    @Test
    public void aCardAddedInTwoStepsIsListedWithItsNumberAndRemovedAgain() throws Exception {
        AccountActivity account = account("alice");
        account.findViewById(R.id.tv_add_bank_card).performClick();
        // The click only starts the add-card screen, so open builds it from the Intent the account
        // screen recorded.
        Activity add = open(account);
        // Back does not leave at once but asks first; the negative button keeps the screen open.
        add.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出绑卡", shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(add.isFinishing());
        // This number differs from the accepted one below only in its last digit, and is refused
        // with the card-number-wrong toast.
        type(add, R.id.et_card_no, "6234567890123456781");
        add.findViewById(R.id.tv_submit).performClick();
        idleUntil(() -> "银行卡号有误".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.et_card_no, "6234567890123456780");
        add.findViewById(R.id.tv_submit).performClick();
        // An accepted number moves to the second step, which shows the info layout and keeps the
        // number in its field.
        idleUntil(() -> add.findViewById(R.id.info_layout).getVisibility() == View.VISIBLE);
        assertEquals("6234567890123456780", text(add, R.id.et_card_no));
        type(add, R.id.et_name, "王爱丽");
        type(add, R.id.et_bank, "招商银行");
        type(add, R.id.et_phone, "13800000001");
        // The third submit sends name, bank and phone; the screen finishes itself once the card is
        // saved.
        add.findViewById(R.id.tv_submit).performClick();
        idleUntil(add::isFinishing);

        account.findViewById(R.id.tv_bank_card).performClick();
        MyBankCardActivity cards = open(account);
        // The list loads asynchronously, so the new row is awaited before the full list is
        // compared: the card already held, then the new card, then the wallet row.
        idleUntil(() -> rows(cards).contains("招商银行 6234567890123456780"));
        assertEquals(List.of("工商银行 6222021234567890128", "招商银行 6234567890123456780", "钱包 (100.00元)"), rows(cards));
        // Row 1 is the new card; a long press asks to delete it and the positive button confirms.
        row(cards, 1).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(cards).size() == 2);
        assertFalse(rows(cards).contains("招商银行 6234567890123456780"));
    }

    @Test
    public void aUsdtAddressIsAddedAndListedAndAnEmptyOneIsRefused() throws Exception {
        account("alice");
        // Built directly here; account is called only for its login.
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // This user starts with two rows: the one card and the wallet row.
        idleUntil(() -> rows(cards).size() == 2);
        // Tapping the second row opens the USDT choice sheet, which is the latest dialog.
        row(cards, 1).performClick();
        ChooseUsdtDialog sheet = (ChooseUsdtDialog) ShadowDialog.getLatestDialog();
        // Until an address is added the sheet lists only the wallet row.
        idleUntil(() -> rows(sheet.findViewById(R.id.rv_list)).equals(List.of("钱包 (100.00元)")));
        sheet.findViewById(R.id.tv_add).performClick();
        // The sheet's add button starts the add screen from the card list, so its Intent is on
        // that activity's shadow.
        Activity add = open(cards);
        // Advances the main looper clock by a second, so work posted with a delay on the new
        // screen runs before submit is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.tv_submit).performClick();
        // Checked without waiting, so the empty-address refusal happens at once on the click
        // rather than after a request.
        assertEquals("USDT地址不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_address, "TXYZ1234567890abcdefghijkLMNOPQRS");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.tv_submit).performClick();
        // Success shows a dialog after the request; the test waits until it exists and is showing.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(add.isFinishing());
        // The sheet reloads with the new address listed above the wallet row.
        idleUntil(() -> rows(sheet.findViewById(R.id.rv_list)).equals(List.of("TXYZ1234567890abcdefghijkLMNOPQRS", "钱包 (100.00元)")));
    }

    /** Logs the user in and opens the account screen. */
    private static AccountActivity account(String user) {
        // The login stores the session the screens' later requests use.
        assertTrue(new LoginReq(user, "123456").execute().body().isOk());
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    /**
     * Same as the other tests' open, but takes the next started Intent from the given activity's
     * shadow.
     */
    private static <A extends Activity> A open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (A) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> rows(Activity activity) {
        return rows(activity.findViewById(R.id.rv_cards));
    }

    /** The texts of a list's rows as laid out on screen. */
    private static List<String> rows(RecyclerView list) {
        // Measures and lays out by hand so the RecyclerView creates and attaches its rows without
        // a real window; rows past 1920 px would not be children. Each child is cast to TextView,
        // so a row that is not one throws here.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return IntStream.range(0, list.getChildCount())
                .mapToObj(i -> ((TextView) list.getChildAt(i)).getText().toString()).collect(Collectors.toList());
    }

    /**
     * No layout pass here: this reads whatever children an earlier rows call created, and the
     * child index matches the adapter position only while the list is unscrolled.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_cards);
        return list.getChildAt(position);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's TextWatchers as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
