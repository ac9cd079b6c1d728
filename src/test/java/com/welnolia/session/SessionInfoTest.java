package com.welnolia.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.Socket;
import java.util.Map;

import server.ApiServer;
import server.State;

import static com.welnolia.show.feature.group.GroupScreensTest.im;
import static com.welnolia.show.feature.group.GroupScreensTest.logIn;
import static com.welnolia.show.feature.group.GroupScreensTest.next;
import static com.welnolia.show.feature.group.GroupScreensTest.receive;
import static com.welnolia.show.feature.group.GroupScreensTest.send;
import static com.welnolia.show.feature.login.LoginActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-to-one chat's settings and history search as alice's chat with bob opens them, against the stub servers. */
@RunWith(RobolectricTestRunner.class)
public class SessionInfoTest {
    private Activity chat;

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        logIn("alice");
        chat = Robolectric.buildActivity(P2PSessionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), P2PSessionActivity.class).putExtra("uid", "2")).setup().get();
        idleUntil(() -> ((P2PSessionActivity) chat).getSessionId() != null);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void muteAndBlockAreKeptAndTheBlockedFriendsMessageIsRefused() throws Exception {
        Activity info = info();
        CompoundButton mute = info.findViewById(R.id.switch_mute), block = info.findViewById(R.id.switch_block);
        mute.performClick();
        block.performClick();
        idleUntil(() -> link().mute && link().block);
        Activity again = Robolectric.buildActivity(info.getClass(), info.getIntent()).setup().get();
        idleUntil(() -> ((CompoundButton) again.findViewById(R.id.switch_mute)).isChecked()
                && ((CompoundButton) again.findViewById(R.id.switch_block)).isChecked());

        Socket bob = im("bob");
        send(bob, "friendChat", Map.of("c", "hi alice", "chatlinkid", 2));
        assertEquals("消息已发出，但被对方拒收了", receive(bob, "friendError").get("msg").getAsString());
        assertTrue(ApiServer.state.msgs.isEmpty());
        bob.close();

        info.findViewById(R.id.rl_avatar).performClick();
        assertEquals("2", shadowOf(info).getNextStartedActivity().getStringExtra("uid"));
        info.findViewById(R.id.rl_notify).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(info).getNextStartedActivity().getAction());
    }

    @Test
    public void historySearchFindsTheTextsWithTheKeywordAndNoneAfterTheChatIsCleared() throws Exception {
        for (String text : new String[]{"I like apples", "see you"}) {
            ((TextView) chat.findViewById(R.id.et_input)).setText(text);
            chat.findViewById(R.id.btn_send).performClick();
        }
        idleUntil(() -> ApiServer.state.msgs.size() == 2);
        Activity info = info();
        info.findViewById(R.id.rl_search_history).performClick();
        Activity search = next(info);
        assertEquals(1, found(search, "apple"));
        assertEquals("Alice：I like apples", ((ListView) search.findViewById(R.id.listView)).getAdapter().getItem(0));
        assertEquals(0, found(search, "banana"));

        info.findViewById(R.id.rl_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> info.isFinishing() && chat.isFinishing());
        assertEquals(0, found(Robolectric.buildActivity(search.getClass(), search.getIntent()).setup().get(), "apple"));
    }

    private Activity info() throws Exception {
        ((WtTitleBar) chat.findViewById(R.id.titleBar)).getIvRight().performClick();
        Activity info = next(chat);
        idleUntil(() -> ((TextView) info.findViewById(R.id.tv_name)).getText().toString().equals("Bob"));
        return info;
    }

    /** How many messages the search screen lists for the keyword typed. */
    private static int found(Activity search, String keyword) throws Exception {
        ListView list = search.findViewById(R.id.listView);
        list.setAdapter(null);
        ((TextView) search.findViewById(R.id.et_input)).setText(keyword);
        idleUntil(() -> list.getAdapter() != null);
        return list.getAdapter().getCount();
    }

    private static State.ChatLink link() {
        return ApiServer.state.chatlinks.get(0);
    }
}
