/*
 * Exercises alice's one-to-one and group chat screens against the stub API and IM servers, with
 * bob as a raw socket client speaking JSON lines. setUp must run first: it starts the server, logs
 * alice in, waits for her IM connection, and logs bob in over HTTP and then over the socket. The
 * tests open chats through open and read their screens through texts. They talk as bob through
 * bobSends and bobReceives, and wait on the main looper through idleUntil. RedPacketTest reuses
 * these helpers on its own instance.
 */
package com.welnolia.show.feature.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.main.MainActivity;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lib.common.data.manager.UserManager;
import lib.im.ImClient;
import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat screens of a logged-in user (alice) against both stub servers; bob's client is a plain socket. */
@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {
    /**
     * Controllers created by open; tearDown drives each to destroy so no chat outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Bob's connection to the IM server. His packets come back as JSON lines read through fromBob.
     */
    private Socket bob;
    private BufferedReader fromBob;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // Alice logs in over HTTP and the callback stores her profile. setUp then waits only until
        // the IM client reports connected, idling the main looper meanwhile.
        new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                UserManager.update(user);
            }
        });
        idleUntil(() -> ImClient.getInstance().isConnected());
        // Bob's session comes from a plain HTTP login, and that cookie is what his IM login
        // presents.
        String cookie = new OkHttpClient().newCall(new Request.Builder().url(HttpClient.getBaseUrl() + "/mytio/user/login.tio_x")
                .post(new FormBody.Builder().add("loginname", "bob").add("pwd", "123456").build()).build()).execute().header("Set-Cookie");
        Context app = RuntimeEnvironment.getApplication();
        bob = new Socket(app.getString(R.string.im_server_ip), app.getResources().getInteger(R.integer.im_server_port));
        // The 5-second read timeout makes bobReceives throw instead of blocking forever when an
        // expected packet never comes.
        bob.setSoTimeout(5000);
        fromBob = new BufferedReader(new InputStreamReader(bob.getInputStream(), UTF_8));
        bobSends("login", Map.of("cookie", cookie));
        // The server answers bob's login with his uid, 2, the id the one-to-one chats below open.
        assertEquals("2", bobReceives("login").get("uid").getAsString());
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        bob.close();
        ApiServer.stop();
        // FileProvider keeps the roots it found, this test's folders, for the app's life: the next test has others.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Test
    public void aTextSentInTheP2PChatReachesTheOtherUserAndBothSeeTheChat() throws Exception {
        // The server sends bob's own text back to him as a chat packet, which is checked before
        // alice opens the chat.
        bobSends("friendChat", Map.of("c", "hi alice", "chatlinkid", 2));
        assertEquals("hi alice", bobReceives("chat").get("c").getAsString());

        Activity chat = open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("hi alice"));
        // The title bar shows bob's nick.
        assertTrue(texts(chat).contains("Bob"));
        send(chat, "hello bob");

        // Alice's text reaches bob tagged with chatlinkid 2, the same link his own message used.
        JsonObject received = bobReceives("chat");
        assertEquals("hello bob", received.get("c").getAsString());
        assertEquals("2", received.get("chatlinkid").getAsString());
        idleUntil(() -> texts(chat).contains("hello bob"));
        idleUntil(() -> texts(chat).contains("在线"));
    }

    @Test
    public void theGroupChatDeliversToEveryMember() throws Exception {
        // Group 1, titled "Tio Friends", has bob as a member, so alice's text reaches his socket
        // tagged with groupid 1.
        Activity chat = open(GroupSessionActivity.class, "groupId", "1");
        idleUntil(() -> texts(chat).contains("Tio Friends"));
        send(chat, "hi all");
        JsonObject received = bobReceives("chat");
        assertEquals("hi all", received.get("c").getAsString());
        assertEquals("1", received.get("groupid").getAsString());
        idleUntil(() -> texts(chat).contains("hi all"));

        bobSends("groupChat", Map.of("c", "hi from bob", "groupid", 1));
        idleUntil(() -> texts(chat).contains("hi from bob"));
    }

    @Test
    public void aTextToSomeoneNoLongerAFriendShowsTheTipAndIsNotDelivered() throws Exception {
        // With no friendships left, sending shows the tip in the chat and the server stores no
        // message.
        ApiServer.state.friends.clear();
        Activity chat = open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("Bob"));
        send(chat, "still there?");
        idleUntil(() -> texts(chat).contains("对方已不是你的好友，消息未送达"));
        assertTrue(ApiServer.state.msgs.isEmpty());
    }

    @Test
    public void aChatTheServerRefusesShowsWhyAndCloses() throws Exception {
        // The server refuses group 99. The chat toasts the reason and finishes.
        Activity chat = open(GroupSessionActivity.class, "groupId", "99");
        idleUntil(chat::isFinishing);
        assertEquals("你不在该群中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheMainScreenAndFinishSessionClosesTheChat() throws Exception {
        Activity chat = open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("Bob"));
        chat.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        Activity group = open(GroupSessionActivity.class, "groupId", "1");
        // This is asserted without idling, so the string event must finish the chat during post
        // itself.
        EventBus.getDefault().post("finishSession");
        assertTrue(group.isFinishing());
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible. Registering
     * the controller lets tearDown destroy it.
     */
    public <T extends Activity> T open(Class<T> type, String key, String value) {
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value)).setup();
        opened.add(controller);
        return controller.get();
    }

    static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_input)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    /** The title bar's texts and those of the list's rows. */
    public static List<String> texts(Activity chat) {
        List<String> texts = new ArrayList<>();
        // The title bar's texts come first, then the rows in list order. A missing title bar adds
        // nothing, because null is not a TextView.
        collect(chat.findViewById(R.id.titleBar), texts);
        RecyclerView list = chat.findViewById(R.id.messageListView);
        if (list != null) collect(list, texts);
        return texts;
    }

    /**
     * Walks depth-first with each parent before its children, so the texts of one row stay next to
     * each other.
     */
    public static void collect(android.view.View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    void bobSends(String cmd, Object body) throws Exception {
        // Sends one JSON object per line with cmd and body. Autoflush on println pushes it out at
        // once.
        new PrintWriter(bob.getOutputStream(), true, UTF_8).println(new Gson().toJson(Map.of("cmd", cmd, "body", body)));
    }

    JsonObject bobReceives(String cmd) throws Exception {
        // Packets with other commands are read and dropped until one matches, so an awaited packet
        // still turns up after unrelated ones.
        for (; ; ) {
            JsonObject packet = new Gson().fromJson(fromBob.readLine(), JsonObject.class);
            if (packet.get("cmd").getAsString().equals(cmd)) return packet.getAsJsonObject("body");
        }
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 300 rounds of main-looper idle plus a 10 ms sleep, about 3 seconds, and then
        // the condition must hold.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
