/*
 * Renders each message type in the group and private chats and checks which view holder each row
 * gets, what it shows and what a tap on it starts. Server start-up, login and bob's socket come
 * from a SessionActivityTest instance whose setUp and tearDown run around each test. Messages
 * reach the server as bob's packets or by being added straight to ApiServer.state, and the chat is
 * opened afterwards so it loads them all.
 */
package com.welnolia.show.feature.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.State;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static com.welnolia.show.feature.session.SessionActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each kind of message in the chat of a logged-in user (alice); bob's client is a plain socket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MessageTypesTest {
    /**
     * Shared helpers: setUp, tearDown, bobSends and open all run on this instance.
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
    public void aGroupHistoryShowsEachTypeWithItsHolderAndTheirTapsOpenWhatTheyShow() throws Exception {
        // bob sends a picture, a red packet with remark "forged" and a user card; the wait expects
        // two stored messages, and the holder list below has a picture and a card but no row for
        // the forged one.
        session.bobSends("groupChat", Map.of("groupid", 1, "ct", 6, "c", "{\"url\":\"upload/1.png\"}"));
        session.bobSends("groupChat", Map.of("groupid", 1, "ct", 7, "c", "{\"remark\":\"forged\"}"));
        session.bobSends("groupChat", Map.of("groupid", 1, "cardtype", 1, "bizid", 1));
        String[][] made = {{"5", "{\"url\":\"v.mp4\"}"}, {"3", "{\"url\":\"moments/1.png\",\"filename\":\"a.png\",\"size\":\"12 KB\"}"},
                {"4", "{\"seconds\":5}"}, {"10", "{\"confername\":\"Weekly\",\"conferid\":\"42\"}"}, {"12", "{\"duration\":65}"},
                {"7", "{\"remark\":\"恭喜发财\"}"}, {"15", "{\"nick\":\"Alice\",\"sendnick\":\"Bob\"}"},
                {"16", "{\"uid\":3,\"nick\":\"Carol\",\"status\":0}"}, {"13", "{\"title\":\"通知\",\"content\":\"明天开会\"}"}, {"8", "{}"}};
        idleUntil(() -> ApiServer.state.msgs.size() == 2);
        for (String[] m : made) {
            State.ChatMsg msg = new State.ChatMsg();
            // Ids continue from the store's size, so the ten added messages take mids 3 to 12;
            // each is from bob in group 1 with its type in ct and JSON content in c.
            msg.mid = ApiServer.state.msgs.size() + 1;
            msg.uid = 2;
            msg.groupid = 1;
            msg.ct = Integer.parseInt(m[0]);
            msg.c = m[1];
            ApiServer.state.msgs.add(msg);
        }
        Activity chat = session.open(GroupSessionActivity.class, "groupId", "1");
        // 2 sent plus 10 added gives 12 rows; the h3000dp screen height lets all of them be laid
        // out as children at once.
        idleUntil(() -> rows(chat).size() == 12);
        List<String> holders = new ArrayList<>();
        // Each row's tag is its holder; stripping every "Msg" and "ViewHolder" from the class name
        // leaves the short name, e.g. a class named MsgVideoViewHolder gives "Video".
        for (View row : rows(chat)) holders.add(row.getTag().getClass().getSimpleName().replaceAll("Msg|ViewHolder", ""));
        assertEquals(List.of("Picture", "Card", "Video", "File", "Audio", "Conference", "Call", "RedPaper2", "ReceiveRedPaper",
                "JoinGroupApply", "Temp", "Unknown"), holders);
        // Among the texts, the call's 65 seconds show as 01:05 and the audio's 5 seconds as 5''.
        assertTrue(texts(chat).containsAll(List.of("个人名片", "Alice", "a.png", "12 KB", "5''", "会议名:Weekly", "视频通话 通话时长 01:05",
                "恭喜发财\n[红包]", "Alice 领取了 Bob 的红包", "Carol 申请加入群聊", "同意", "通知\n明天开会", "[未知消息]")));

        // Rows 0 to 5 are picture, card, video, file, audio and conference; the picture must open
        // a dialog and the file must start an activity typed image/png.
        tap(chat, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap(chat, 3);
        idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("image/png", shadowOf(chat).getNextStartedActivity().getType());
        tap(chat, 2);
        // Both the video and conference taps start activities; the conference's intent must carry
        // conferid 42 as the int extra roomId.
        tap(chat, 5);
        assertEquals(42, shadowOf(chat).getNextStartedActivity().getIntExtra("roomId", 0));
        assertEquals("com.nortanex.androidutils.feature.player.VideoPlayerActivity", shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // Row 9 is carol's join request; agreeing must add uid 3 to group 1's members on the
        // server.
        rows(chat).get(9).findViewById(R.id.btn_agree).performClick();
        idleUntil(() -> texts(chat).contains("已同意"));
        assertTrue(ApiServer.state.groups.get(0).members.contains(3));
    }

    @Test
    public void aUserCardOpensTheProfileAndAGroupCardJoinsTheGroupOnTheServer() throws Exception {
        // bob sends a user card and a group card, both with bizid 2, on chat link 2.
        session.bobSends("friendChat", Map.of("chatlinkid", 2, "cardtype", 1, "bizid", 2));
        session.bobSends("friendChat", Map.of("chatlinkid", 2, "cardtype", 2, "bizid", 2));
        idleUntil(() -> ApiServer.state.msgs.size() == 2);
        Activity chat = session.open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> rows(chat).size() == 2);
        assertTrue(texts(chat).containsAll(List.of("个人名片", "Bob", "群名片", "Bob's Club")));
        tap(chat, 0);
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.welnolia.show.feature.user.detail.UserDetailActivity", profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("uid"));

        // The first tap on the group card asks; confirming must open group 2's chat and add alice
        // (uid 1) to its members on the server.
        tap(chat, 1);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals("2", shadowOf(chat).getNextStartedActivity().getStringExtra("groupId"));
        assertTrue(ApiServer.state.groups.get(1).members.contains(1));
        // A second tap must open the group chat with no new dialog, the latest alert still being
        // the one answered.
        tap(chat, 1);
        idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(GroupSessionActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The list's message rows, each tagged with its holder. */
    private static List<View> rows(Activity chat) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = chat.findViewById(R.id.messageListView);
        // A null list gives an empty result, so waits can poll before the chat's body exists;
        // children whose tag is not a message holder are left out, keeping indexes to message
        // rows.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTag() instanceof MsgBaseViewHolder) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static void tap(Activity chat, int row) {
        // Clicks the content area of the row-th message row as rows counts them.
        rows(chat).get(row).findViewById(R.id.fl_content).performClick();
    }
}
