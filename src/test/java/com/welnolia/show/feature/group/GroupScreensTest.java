package com.welnolia.show.feature.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.group.GroupSessionActivity;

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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.common.data.manager.UserManager;
import lib.im.ImClient;
import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;
import server.State;

import static com.welnolia.show.feature.login.LoginActivityTest.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group screens as the group chat's menu opens them, against the stub servers; alice owns group 1, bob is a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupScreensTest {

    @Before
    public void setUp() {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void settingsForbidAllAndAMembersMuteAreKeptAndTheMutedCountUpdates() throws Exception {
        logIn("alice");
        Activity mgr = menu(0);
        CompoundButton joinReview = mgr.findViewById(R.id.switch_join_review);
        idleUntil(() -> ((CompoundButton) mgr.findViewById(R.id.switch_join_mode)).isChecked() && count(mgr).equals("0人"));
        tap(joinReview);
        tap(mgr.findViewById(R.id.switch_forbid_all));
        idleUntil(() -> group().joinreview == 1 && group().forbidall == 1);

        mgr.findViewById(R.id.rl_silent_mgr).performClick();
        Activity silent = next(mgr);
        RecyclerView members = silent.findViewById(R.id.recyclerView);
        idleUntil(() -> members.getChildCount() == 5);
        tap(members.getChildAt(1));
        idleUntil(() -> group().forbidden.equals(List.of(2)));
        Activity again = Robolectric.buildActivity(mgr.getClass(), mgr.getIntent()).setup().get();
        idleUntil(() -> count(again).equals("1人") && ((CompoundButton) again.findViewById(R.id.switch_forbid_all)).isChecked());
    }

    @Test
    public void aMembersChangeIsRefusedAndItsSwitchSetBack() throws Exception {
        logIn("bob");
        Activity mgr = menu(0);
        CompoundButton joinReview = mgr.findViewById(R.id.switch_join_review);
        idleUntil(() -> count(mgr).equals("0人"));
        tap(joinReview);
        idleUntil(() -> "只有群主或管理员可以操作".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(joinReview.isChecked());
        assertEquals(2, group().joinreview);
    }

    @Test
    public void turningTheRobotOnOpensTheWelcomeWhoseTextAndPictureAreSaved() throws Exception {
        logIn("alice");
        Activity robot = menu(2);
        tap(robot.findViewById(R.id.switch_robot));
        Activity welcome = next(robot);
        assertEquals(1, group().robot);

        welcome.findViewById(R.id.iv_welcome).performClick();
        File picture = File.createTempFile("welcome", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<Photo> photos = new ArrayList<>(List.of(new Photo(picture.getPath())));
        shadowOf(welcome).receiveResult(shadowOf(welcome).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        ((TextView) welcome.findViewById(R.id.edt_welcomes)).setText("Welcome!");
        ((WtTitleBar) welcome.findViewById(R.id.titleBar)).getTvRight().performClick();
        idleUntil(welcome::isFinishing);
        assertEquals("Welcome!", group().welcomemsg);
        assertTrue(group().welcomeimg.endsWith(".png"));
    }

    @Test
    public void twoTickedMembersAreRemovedGetTheNoticeAndAreNoLongerListed() throws Exception {
        logIn("alice");
        Socket dave = im("dave");
        Activity remove = menu(1);
        TextView search = remove.findViewById(R.id.et_input);
        RecyclerView members = remove.findViewById(R.id.recyclerView);
        idleUntil(() -> rows(members).equals(List.of("Alice群主", "Bob", "Carol管理员", "Dave", "Erin")));
        search.setText("Da");
        idleUntil(() -> rows(members).equals(List.of("Dave")));
        search.setText("");
        idleUntil(() -> members.getChildCount() == 5);
        members.getChildAt(3).performClick();
        members.getChildAt(4).performClick();
        TextView menu = ((WtTitleBar) remove.findViewById(R.id.titleBar)).getTvRight();
        assertEquals("移除(2)", menu.getText().toString());
        menu.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(members).equals(List.of("Alice群主", "Bob", "Carol管理员")));
        assertEquals(List.of(1, 2, 3), group().members);
        JsonObject notice = receive(dave, "groupOper");
        assertEquals(3, notice.get("oper").getAsInt());
        assertEquals("1", notice.get("groupid").getAsString());
        dave.close();
    }

    private static State.Group group() {
        return ApiServer.state.groups.get(0);
    }

    private static String count(Activity mgr) {
        return ((TextView) mgr.findViewById(R.id.tv_forbidden_count)).getText().toString();
    }

    /** Each row's name and tag. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i), tag = row.findViewById(R.id.tv_groupOwnerTag);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + (tag.getVisibility() == View.VISIBLE ? ((TextView) tag).getText().toString() : ""));
        }
        return rows;
    }

    /** Opens group 1's chat and the screen its title bar menu's item opens. */
    private static Activity menu(int item) throws Exception {
        Activity chat = Robolectric.buildActivity(GroupSessionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupSessionActivity.class).putExtra("groupId", "1")).setup().get();
        ((WtTitleBar) chat.findViewById(R.id.titleBar)).getIvRight().performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        return next(chat);
    }

    /** The Activity the given one started, created and shown. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's touch, which the switches take as the user's change. */
    public static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Logs the app in (which connects its IM client). */
    public static void logIn(String name) throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        new LoginReq(name, "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                UserManager.update(user);
                done.set(true);
            }
        });
        idleUntil(() -> done.get() && ImClient.getInstance().isConnected());
    }

    /** Another user's IM connection, a plain socket, logged in. */
    public static Socket im(String name) throws Exception {
        String cookie = new OkHttpClient().newCall(new Request.Builder().url(HttpClient.getBaseUrl() + "/mytio/user/login.tio_x")
                .post(new FormBody.Builder().add("loginname", name).add("pwd", "123456").build()).build()).execute().header("Set-Cookie");
        Socket socket = new Socket("127.0.0.1", ApiServer.PORT + 1);
        socket.setSoTimeout(5000);
        send(socket, "login", Map.of("cookie", cookie));
        receive(socket, "login");
        return socket;
    }

    public static void send(Socket socket, String cmd, Object body) throws Exception {
        new PrintWriter(socket.getOutputStream(), true, UTF_8).println(new Gson().toJson(Map.of("cmd", cmd, "body", body)));
    }

    public static JsonObject receive(Socket socket, String cmd) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
        for (; ; ) {
            JsonObject packet = new Gson().fromJson(in.readLine(), JsonObject.class);
            if (packet.get("cmd").getAsString().equals(cmd)) return packet.getAsJsonObject("body");
        }
    }
}
