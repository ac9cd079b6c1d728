/*
 * Covers alice sending a red packet from the one-to-one chat and bob's packet being grabbed. Setup
 * and teardown are borrowed from a SessionActivityTest instance, so each test starts with the stub
 * server running, alice logged in and bob connected. Alice's side is driven through the real
 * screens. Bob pays and grabs through the pay endpoints over plain HTTP. The tests check
 * ApiServer.state directly: wallet balances in cents and the stored messages.
 */
package com.welnolia.show.feature.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tio.longnong.R;
import com.welnolia.newpay.feature.redpacket.RedPacketActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.chat.panel.action.RedPaperReceiveAction;
import app.chat.panel.action.RedPaperSendAction;
import app.chat.panel.action.base.BaseAction;
import app.pay.dialog.PayResultDialog;
import app.pay.module.util.SignUtil;
import net.http.client.HttpClient;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static com.welnolia.show.feature.session.SessionActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Red packets from the chat of a logged-in user (alice); bob pays and grabs over HTTP with his own session. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    /**
     * Used for its setUp and tearDown, which start the stub server, log alice in and connect bob's
     * socket, and for open, which registers each chat so tearDown can destroy it.
     */
    private final SessionActivityTest session = new SessionActivityTest();

    @Before
    public void setUp() throws Exception {
        session.setUp();
    }

    @After
    public void tearDown() throws Exception {
        session.tearDown();
    }

    @Test
    public void aPacketPaidWithTheRightPasswordLeavesTheBalanceAndArrivesInTheChatAWrongOneMovesNothing() throws Exception {
        // This is the chat with uid 2, bob. The test waits for his online status before the share
        // action runs.
        P2PSessionActivity chat = session.open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("在线"));
        action(chat, RedPaperSendAction.class).execute();
        // The send action only records the intent it starts; Robolectric does not launch it, so
        // the test builds RedPacketActivity from that intent itself.
        Activity pay = Robolectric.buildActivity(RedPacketActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        idleUntil(() -> pay.findViewById(R.id.tv_send) != null);
        // Balances are kept in cents: alice's 10000 shows as 100.00.
        assertEquals("余额 100.00 元", ((TextView) pay.findViewById(R.id.tv_balance)).getText().toString());

        send(pay, "000000");
        idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Wallet 1 is alice's, the payer here. It still holds 10000 cents and no message was
        // stored, so a wrong password neither charges nor sends.
        assertEquals(10000, ApiServer.state.wallets.get(1).balance);
        assertTrue(ApiServer.state.msgs.isEmpty());

        send(pay, "123456");
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof PayResultDialog);
        // 10000 minus the 150 cents for the 1.50 that send types gives 9850.
        assertEquals(9850, ApiServer.state.wallets.get(1).balance);
        // Confirming the result dialog finishes the pay screen. Only then does the packet show in
        // the chat as its default greeting followed by the tag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(pay::isFinishing);
        idleUntil(() -> texts(chat).contains("恭喜发财，大吉大利\n[红包]"));
    }

    @Test
    public void theOtherMemberGrabsAShareOnceAndNotPastTheCount() throws Exception {
        // The sign covers the encoded password and bob's uid 2, so the "forged" sign is refused
        // before anything else is checked.
        String pwd = SignUtil.encodePassword("666666");
        assertEquals("签名错误", asBob("initredpacket", "paypwd", pwd, "sign", "forged", "touid", "1").get("msg").getAsString());
        // Bob's wallet holds 5000 cents, so 50.01 is one cent too much. The accepted 2.00 below
        // leaves 4800.
        assertEquals("余额不足", asBob("initredpacket", "paypwd", pwd, "sign", SignUtil.sign(pwd, "2"), "merchantid", "100002",
                "touid", "1", "amount", "50.01", "num", "1").get("msg").getAsString());
        asBob("initredpacket", "paypwd", pwd, "sign", SignUtil.sign(pwd, "2"), "merchantid", "100002", "touid", "1", "amount", "2",
                "num", "1", "remark", "Bob's packet");
        assertEquals(4800, ApiServer.state.wallets.get(2).balance);

        P2PSessionActivity chat = session.open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("Bob's packet\n[红包]"));
        // Alice grabs by tapping the packet's row in the chat.
        tap(chat, "Bob's packet\n[红包]");
        idleUntil(() -> texts(chat).contains("Alice 领取了 Bob 的红包"));
        idleUntil(() -> "领取了 2.00 元".equals(ShadowToast.getTextOfLatestToast()));
        // Alice gains the single share: 10000 + 200 = 10200.
        assertEquals(10200, ApiServer.state.wallets.get(1).balance);

        // A second tap on the same packet is refused.
        tap(chat, "Bob's packet\n[红包]");
        idleUntil(() -> "你已领过这个红包".equals(ShadowToast.getTextOfLatestToast()));
        action(chat, RedPaperReceiveAction.class).execute();
        idleUntil(() -> "没有可领的红包".equals(ShadowToast.getTextOfLatestToast()));
        // With num 1 the one share is already gone to alice, so bob's grab finds the packet empty,
        // and neither balance moves.
        assertEquals("红包已领完", asBob("grabredpacket", "id", "1").get("msg").getAsString());
        assertEquals(10200, ApiServer.state.wallets.get(1).balance);
        assertEquals(4800, ApiServer.state.wallets.get(2).balance);
    }

    /**
     * Finds the chat's share-panel entry of that action class. If the chat lacks one, orElseThrow
     * fails the test.
     */
    private static BaseAction action(P2PSessionActivity chat, Class<? extends BaseAction> type) {
        return chat.getShareItems().stream().filter(type::isInstance).findFirst().orElseThrow();
    }

    /**
     * The amount is always 1.50, so only the password differs between calls.
     */
    private static void send(Activity pay, String password) {
        ((TextView) pay.findViewById(R.id.et_amount)).setText("1.50");
        ((TextView) pay.findViewById(R.id.et_pay_pwd)).setText(password);
        pay.findViewById(R.id.tv_send).performClick();
    }

    /**
     * Only rows the RecyclerView has laid out are its children. Every shown row whose text matches
     * gets its content area clicked.
     */
    private static void tap(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View shown = list.getChildAt(i).findViewById(R.id.tv_msgText);
            if (shown != null && text.equals(((TextView) shown).getText().toString())) list.getChildAt(i).findViewById(R.id.fl_content).performClick();
        }
    }

    /** A pay path called by bob with his own session. */
    private static JsonObject asBob(String action, String... params) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Logs bob in afresh on each call and sends back the Set-Cookie header as his session.
        String cookie = http.newCall(new Request.Builder().url(HttpClient.getBaseUrl() + "/mytio/user/login.tio_x")
                .post(new FormBody.Builder().add("loginname", "bob").add("pwd", "123456").build()).build()).execute().header("Set-Cookie");
        FormBody.Builder form = new FormBody.Builder();
        // Params alternate name and value; an odd count throws on the last name.
        for (int i = 0; i < params.length; i += 2) form.add(params[i], params[i + 1]);
        Request request = new Request.Builder().url(HttpClient.getBaseUrl() + "/mytio/pay/" + action + ".tio_x").header("Cookie", cookie).post(form.build()).build();
        return JsonParser.parseString(http.newCall(request).execute().body().string()).getAsJsonObject();
    }
}
