/*
 * Checks multi-select forwarding and the sender's profile screen for alice, logged in
 * asynchronously in setUp, against the in-process ApiServer. Every screen is opened through open,
 * which records its controller so tearDown can take each one down before the server stops. forward
 * ticks both messages in a chat, picks a forward kind from a dialog and sends to the single listed
 * target; the tests then open the target chat and read its rows and texts.
 */
package com.welnolia.show.feature.session;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import lib.common.data.manager.UserManager;
import lib.im.ImClient;
import net.http.client.callback.HttpCallback;
import server.ApiServer;
import server.State;

import static android.os.Looper.getMainLooper;
import static com.welnolia.show.feature.session.SessionActivityTest.collect;
import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static com.welnolia.show.feature.session.SessionActivityTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Forwarding picked messages and the sender's profile, from the chat screens of a logged-in alice. */
@RunWith(RobolectricTestRunner.class)
public class ForwardAndProfileTest {
    /**
     * Controllers of every screen the test opened, kept for tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        // The callback stores alice's user data; the wait below ends once the IM client connects.
        new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                UserManager.update(user);
            }
        });
        idleUntil(() -> ImClient.getInstance().isConnected());
    }

    @After
    public void tearDown() {
        // Each screen is paused, stopped and destroyed first, and only then is the server stopped.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        ApiServer.stop();
    }

    @Test
    public void aMergedForwardArrivesInTheGroupAsOneMessageThatOpensItsHistory() throws Exception {
        // uid 2 is bob's chat; button zf with dialog item 1 forwards both messages as one to the
        // group listed as "Tio Friends".
        Activity chat = chat(P2PSessionActivity.class, "uid", "2");
        send(chat, "one");
        send(chat, "two");
        forward(chat, R.id.message_fragment_zf, 1, "Tio Friends");
        Activity group = chat(GroupSessionActivity.class, "groupId", "1");
        RecyclerView list = group.findViewById(R.id.messageListView);
        // Both lines show with the sender's name, and the one-child check confirms they sit in a
        // single merged row.
        idleUntil(() -> texts(group).containsAll(List.of("Alice:one", "Alice:two")));
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.fl_content).performClick();
        // Tapping the merged row opens its history screen, which must list the title, both texts
        // and the sender.
        Activity history = open(shadowOf(group).getNextStartedActivity());
        assertTrue(texts(history).containsAll(List.of("聊天记录", "one", "two", "Alice")));
    }

    @Test
    public void aOneByOneForwardDeliversEachMessageToTheFriend() throws Exception {
        Activity group = chat(GroupSessionActivity.class, "groupId", "1");
        send(group, "x");
        send(group, "y");
        // ztzf with item 0 forwards one by one; the only target is bob, so his chat must end with
        // two separate rows.
        forward(group, R.id.message_fragment_ztzf, 0, "Bob");
        Activity chat = chat(P2PSessionActivity.class, "uid", "2");
        RecyclerView list = chat.findViewById(R.id.messageListView);
        idleUntil(() -> list.getChildCount() == 2 && texts(chat).containsAll(List.of("x", "y")));
    }

    @Test
    public void theSendersProfileShowsTheServersDataAndDeletingTheFriendEndsTheFriendship() throws Exception {
        // A message from bob (uid 2) to alice (touid 1) goes straight into the server's store; the
        // chained assignment makes mid, ct and touid all 1.
        State.ChatMsg hi = new State.ChatMsg();
        hi.mid = hi.ct = hi.touid = 1;
        hi.uid = 2;
        hi.c = "hi";
        ApiServer.state.msgs.add(hi);
        Activity chat = chat(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("hi"));
        ((RecyclerView) chat.findViewById(R.id.messageListView)).getChildAt(0).findViewById(R.id.iv_avatar).performClick();
        Activity profile = open(shadowOf(chat).getNextStartedActivity());
        // The profile's texts must come from the server's data for bob.
        idleUntil(() -> texts(profile).containsAll(List.of("Bobby", "Bob", "北京", "Bob here")));
        View talk = profile.findViewById(R.id.tv_p2pTalk), delete = profile.findViewById(R.id.tv_deleteFriend);
        // The scroll view is the talk button's grandparent; scrolling by its child's full height
        // reaches the bottom, where both buttons must be wholly visible.
        ScrollView body = (ScrollView) talk.getParent().getParent();
        body.scrollTo(0, body.getChildAt(0).getHeight());
        assertTrue(wholeOnScreen(talk) && wholeOnScreen(delete));
        talk.performClick();
        assertEquals(P2PSessionActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        delete.performClick();
        // Confirming the delete must finish the profile and leave the server's friend list empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(profile::isFinishing);
        assertTrue(ApiServer.state.friends.isEmpty());
    }

    /**
     * getGlobalVisibleRect is false when no part of the view is visible; otherwise the visible
     * part must be as tall as the view, so a half-clipped button fails.
     */
    private static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** Long-presses a message, ticks both, forwards them with the bar's button to the target the dialog's kind lists. */
    private void forward(Activity chat, int button, int kind, String target) throws Exception {
        RecyclerView list = chat.findViewById(R.id.messageListView);
        idleUntil(() -> list.getChildCount() == 2);
        // The long press comes first; idling the main looper runs what it posted before both rows'
        // cb_select boxes are ticked.
        list.getChildAt(0).findViewById(R.id.fl_content).performLongClick();
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < 2; i++) ((CheckBox) list.getChildAt(i).findViewById(R.id.cb_select)).setChecked(true);
        chat.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, kind, kind);
        Activity share = open(shadowOf(chat).getNextStartedActivity());
        RecyclerView targets = share.findViewById(R.id.recyclerView);
        // The share screen must list exactly one target, whose text is checked against target
        // before it is picked.
        idleUntil(() -> targets.getChildCount() == 1);
        assertEquals(target, ((TextView) targets.getChildAt(0)).getText().toString());
        targets.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        share.findViewById(R.id.btn_send).performClick();
        // Sending must finish the share screen and show the forwarded toast.
        idleUntil(share::isFinishing);
        assertEquals("已转发", ShadowToast.getTextOfLatestToast());
    }

    /** Opens a chat and waits for its body. */
    private Activity chat(Class<?> type, String key, String value) throws Exception {
        Activity chat = open(new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value));
        // The list may not exist right after setup, so the wait polls until messageListView is in
        // the view tree.
        idleUntil(() -> chat.findViewById(R.id.messageListView) != null);
        return chat;
    }

    private Activity open(Intent intent) throws Exception {
        // Builds the class named by the intent's component with that intent and keeps the
        // controller for tearDown.
        ActivityController<?> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(controller);
        return (Activity) controller.get();
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Gathers the screen's texts from the whole decor view with the shared collect helper.
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}
