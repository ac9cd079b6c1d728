/*
 * Drives the chat settings screens of the app against the in-process ApiServer, checking each
 * change both on screen and in ApiServer.state. Each test logs a user in with open, reaches a
 * screen through groupMenu or the private chat's title bar, and builds each screen that screen
 * starts with next. The app's logged-in user is shared by the whole process, so opening a screen
 * as bob after alice switches the app to bob while alice's screens stay alive. Users whose packets
 * matter get a raw socket client from im, read back with receive.
 */
package com.welnolia.show.feature.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.httpclient.model.request.LoginReq;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.common.data.manager.UserManager;
import lib.im.ImClient;
import net.http.client.HttpClient;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;
import server.State;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the chats' title bars open, for group 1 (alice owns it, carol is an admin) and alice's chat with bob. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    /**
     * The server is started before and stopped after each test, and the tests read and change its
     * data through ApiServer.state.
     */
    @Before
    public void setUp() {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void settingsForbidAllAndAMuteAreKeptTheCountUpdatesAndAMembersChangeIsRefused() throws Exception {
        // Menu item 0 opens the management screen; the wait checks it has loaded the server's
        // values, join mode on and a forbidden count of zero, before anything is touched.
        Activity mgr = groupMenu("alice", 0);
        idleUntil(() -> checked(mgr, R.id.switch_join_mode) && text(mgr, R.id.tv_forbidden_count).equals("0人"));
        // The switches get real touch events through tap, and the check reads the server's group
        // record rather than the switches, so it passes only once both changes are saved.
        tap(mgr.findViewById(R.id.switch_join_review));
        tap(mgr.findViewById(R.id.switch_forbid_all));
        idleUntil(() -> group().joinreview == 1 && group().forbidall == 1);

        // The muted-members screen lists five members; tapping the second row must leave the
        // server's forbidden list as exactly [2], bob's uid.
        mgr.findViewById(R.id.rl_silent_mgr).performClick();
        RecyclerView members = next(mgr).findViewById(R.id.recyclerView);
        idleUntil(() -> members.getChildCount() == 5);
        tap(members.getChildAt(1));
        idleUntil(() -> group().forbidden.equals(List.of(2)));

        // Logging in as bob and opening the same screen must show what alice saved: one muted
        // member and both switches on.
        Activity bobs = groupMenu("bob", 0);
        idleUntil(() -> text(bobs, R.id.tv_forbidden_count).equals("1人") && checked(bobs, R.id.switch_forbid_all) && checked(bobs, R.id.switch_join_review));
        tap(bobs.findViewById(R.id.switch_join_review));
        // bob is neither owner nor admin, so the wait needs both the refusal toast and the switch
        // still checked, and the server's joinreview must stay 1.
        idleUntil(() -> "只有群主或管理员可以操作".equals(ShadowToast.getTextOfLatestToast()) && checked(bobs, R.id.switch_join_review));
        assertEquals(1, group().joinreview);
    }

    @Test
    public void turningTheRobotOnOpensTheWelcomeWhoseTextAndPictureAreSaved() throws Exception {
        // Menu item 2 opens the robot screen; turning its switch on must save robot as 1 and start
        // the welcome screen, which next waits for.
        Activity robot = groupMenu("alice", 2);
        tap(robot.findViewById(R.id.switch_robot));
        Activity welcome = next(robot);
        assertEquals(1, group().robot);
        welcome.findViewById(R.id.iv_welcome).performClick();
        // The picture picker is not run: the result it would return, one Photo pointing at a new
        // temporary .png file, is handed back as RESULT_OK for the intent the welcome screen
        // started.
        shadowOf(welcome).receiveResult(shadowOf(welcome).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, new ArrayList<>(List.of(new Photo(File.createTempFile("welcome", ".png").getPath())))));
        ((TextView) welcome.findViewById(R.id.edt_welcomes)).setText("Welcome!");
        // The title bar's right text saves; the screen finishing marks the save as done, after
        // which the server must hold the text and an image path ending in .png.
        titleBar(welcome).getTvRight().performClick();
        idleUntil(welcome::isFinishing);
        assertEquals("Welcome!", group().welcomemsg);
        assertTrue(group().welcomeimg.endsWith(".png"));
    }

    @Test
    public void twoTickedMembersAreRemovedGetTheNoticeAndAreNoLongerListed() throws Exception {
        // dave's socket client logs in before the removal so the server's notice reaches it;
        // receive reads that notice at the end.
        BufferedReader dave = im("dave");
        Activity remove = groupMenu("alice", 1);
        TextView search = remove.findViewById(R.id.et_input);
        RecyclerView members = remove.findViewById(R.id.recyclerView);
        // Each row is the name plus its visible tag, so "Alice群主" is alice with the owner tag,
        // "Carol管理员" is carol with the admin tag, and the others have none.
        idleUntil(() -> rows(members).equals(List.of("Alice群主", "Bob", "Carol管理员", "Dave", "Erin")));
        search.setText("Da");
        idleUntil(() -> rows(members).equals(List.of("Dave")));
        search.setText("");
        idleUntil(() -> members.getChildCount() == 5);
        // Rows 3 and 4 are Dave and Erin; the title bar's right text counts the ticked rows, so
        // two ticks read "移除(2)".
        members.getChildAt(3).performClick();
        members.getChildAt(4).performClick();
        TextView menu = titleBar(remove).getTvRight();
        assertEquals("移除(2)", menu.getText().toString());
        menu.performClick();
        // The removal asks first; after confirming, the list and the server's member ids must both
        // drop to 1, 2 and 3.
        confirm();
        idleUntil(() -> rows(members).equals(List.of("Alice群主", "Bob", "Carol管理员")));
        assertEquals(List.of(1, 2, 3), group().members);
        // Gson reads the lenient literal, so dave's notice body must equal exactly oper 3 with
        // groupid as the string "1".
        assertEquals(new Gson().fromJson("{oper: 3, groupid: '1'}", JsonObject.class), receive(dave, "groupOper"));
    }

    @Test
    public void historySearchFindsTheKeywordMuteAndBlockAreKeptABlockedFriendIsRefusedAndClearingEmptiesTheChat() throws Exception {
        // uid 2 is bob; the messages are sent only once the chat has a session id.
        P2PSessionActivity chat = (P2PSessionActivity) open("alice", P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> chat.getSessionId() != null);
        for (String text : List.of("I like apples", "see you")) {
            ((TextView) chat.findViewById(R.id.et_input)).setText(text);
            chat.findViewById(R.id.btn_send).performClick();
        }
        idleUntil(() -> ApiServer.state.msgs.size() == 2);
        // The mute is set straight on the server's chat link before the info screen opens, so the
        // checked switch shows the screen loads the server's value.
        link().mute = true;
        titleBar(chat).getIvRight().performClick();
        Activity info = next(chat);
        idleUntil(() -> text(info, R.id.tv_name).equals("Bob") && checked(info, R.id.switch_mute));
        info.findViewById(R.id.rl_search_history).performClick();
        Activity search = next(info);
        assertEquals(1, found(search, "apple"));
        assertEquals(0, found(search, "banana"));

        // Each click toggles its switch, turning mute off and block on; the wait reads both back
        // from the server's chat link.
        info.findViewById(R.id.switch_mute).performClick();
        info.findViewById(R.id.switch_block).performClick();
        idleUntil(() -> !link().mute && link().block);
        // bob's own client then sends to chat link 2 and must get a friendError saying the message
        // was sent but refused by the other side.
        assertEquals("消息已发出，但被对方拒收了", receive(im("bob", "friendChat", Map.of("c", "hi alice", "chatlinkid", 2)), "friendError").get("msg").getAsString());

        // The avatar row must start a screen with uid "2", and the notify row the system's
        // notification settings.
        info.findViewById(R.id.rl_avatar).performClick();
        assertEquals("2", shadowOf(info).getNextStartedActivity().getStringExtra("uid"));
        info.findViewById(R.id.rl_notify).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(info).getNextStartedActivity().getAction());
        // Confirming the clear must finish both the info screen and the chat behind it; the search
        // screen, still open, then finds nothing.
        info.findViewById(R.id.rl_clear).performClick();
        confirm();
        idleUntil(() -> info.isFinishing() && chat.isFinishing());
        assertEquals(0, found(search, "apple"));
    }

    /**
     * Index 0 of the server's groups is group 1, the group every test here reads.
     */
    private static State.Group group() {
        return ApiServer.state.groups.get(0);
    }

    /**
     * Index 0 of the server's chat links is the alice and bob link the private chat test reads and
     * changes.
     */
    private static State.ChatLink link() {
        return ApiServer.state.chatlinks.get(0);
    }

    private static WtTitleBar titleBar(Activity screen) {
        return screen.findViewById(R.id.titleBar);
    }

    /**
     * Presses the positive button of the most recent alert dialog, which each caller has just
     * opened.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the rows now laid out, in screen order; each entry joins tv_name with
     * tv_groupOwnerTag's text when the tag is visible, e.g. "Bob" for a row with the tag hidden.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tag = list.getChildAt(i).findViewById(R.id.tv_groupOwnerTag);
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText() + "" + (tag.getVisibility() == View.VISIBLE ? tag.getText() : ""));
        }
        return rows;
    }

    /**
     * The adapter is cleared first so the wait can end only on the adapter the new search sets,
     * not one left from the previous keyword; the result is that adapter's item count.
     */
    private static int found(Activity search, String keyword) throws Exception {
        ListView list = search.findViewById(R.id.listView);
        list.setAdapter(null);
        ((TextView) search.findViewById(R.id.et_input)).setText(keyword);
        idleUntil(() -> list.getAdapter() != null);
        return list.getAdapter().getCount();
    }

    /** Group 1's chat, then the screen its menu's item opens. */
    private static Activity groupMenu(String user, int item) throws Exception {
        // The user logs in and group 1's chat opens; its title bar's right icon shows a popup
        // menu.
        Activity chat = open(user, GroupSessionActivity.class, "groupId", "1");
        titleBar(chat).getIvRight().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The click goes straight to the popup's listener, with item as the menu index: 0
        // management, 1 removal and 2 robot as the tests use it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        return next(chat);
    }

    /** Logs the app in and opens the chat. */
    private static Activity open(String user, Class<? extends Activity> type, String key, String value) throws Exception {
        // The login runs synchronously and its user data is stored before the IM connection is
        // awaited, so the screen opens logged in and connected.
        UserManager.update(new LoginReq(user, "123456").execute().body().getData());
        idleUntil(() -> ImClient.getInstance().isConnected());
        // setup takes the new activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value)).setup().get();
    }

    private static Activity next(Activity from) throws Exception {
        // Waits until from has started an activity, removes that intent and builds the class its
        // component names with it, so the new screen gets exactly the extras from sent.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** A user's own touch. */
    private static void tap(View view) {
        // DOWN and UP share one timestamp and the point (1, 1) inside the view, giving it a full
        // touch sequence rather than a performClick call.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Another user's IM client: it logs in, then sends the packet given. */
    private static BufferedReader im(String user, Object... packet) throws Exception {
        // Logs the user in over HTTP with the same password open uses and keeps the Set-Cookie
        // header, which the IM login then presents.
        String cookie = new OkHttpClient().newCall(new Request.Builder().url(HttpClient.getBaseUrl() + "/mytio/user/login.tio_x")
                .post(new FormBody.Builder().add("loginname", user).add("pwd", "123456").build()).build()).execute().header("Set-Cookie");
        // The IM server listens one port above ApiServer.PORT; reads time out after 5 seconds, so
        // a missing packet fails the test instead of hanging it.
        Socket socket = new Socket("127.0.0.1", ApiServer.PORT + 1);
        socket.setSoTimeout(5000);
        PrintWriter out = new PrintWriter(socket.getOutputStream(), true, UTF_8);
        out.println(new Gson().toJson(Map.of("cmd", "login", "body", Map.of("cookie", cookie))));
        // Only packet[0] and packet[1] are used, as cmd and body; with no packet, the reader only
        // gets what the server sends after login.
        if (packet.length > 0) out.println(new Gson().toJson(Map.of("cmd", packet[0], "body", packet[1])));
        return new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
    }

    private static JsonObject receive(BufferedReader in, String cmd) throws Exception {
        // Reads one JSON packet per line, skipping any whose cmd differs, and returns the body of
        // the first match; each read waits up to the 5-second timeout.
        for (JsonObject packet; ; ) {
            packet = new Gson().fromJson(in.readLine(), JsonObject.class);
            if (packet.get("cmd").getAsString().equals(cmd)) return packet.getAsJsonObject("body");
        }
    }
}
