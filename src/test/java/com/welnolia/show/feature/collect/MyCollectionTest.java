/*
 * Tests the collection list (MyCollection) for a logged-in user, reusing SessionActivityTest's
 * setUp and tearDown for the stub server and login. The list is opened either as the Mine tab
 * opens it, from a blank host activity, or through a chat's CollectionAction, which starts it for
 * a result that is fed back to the chat. rows takes only RecyclerView children that contain a time
 * view, and the tall h3000dp screen gives the list room to lay out all six rows at once. Media
 * rows are downloaded through download, which confirms the prompt and waits for the download
 * record.
 */
package com.welnolia.show.feature.collect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;
import com.welnolia.show.feature.session.SessionActivityTest;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.panel.action.CollectionAction;
import app.chat.session.SessionActivity;
import server.ApiServer;
import server.State;
import shared.core.data.dao.DownloadRecordDao;

import static android.os.Looper.getMainLooper;
import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static com.welnolia.show.feature.session.SessionActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My collection of a logged-in user (alice) against the stub server, opened as the Mine tab and a chat's action open it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MyCollectionTest {
    /**
     * The session test's instance supplies setup, teardown and open for chats, so the server state
     * and login match that test's.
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
    public void theListShowsEachTypeAFileDownloadsAfterTheConfirmThenOpensAndAPictureOpensThePreview() throws Exception {
        Activity list = open();
        List<String> texts = new ArrayList<>();
        SessionActivityTest.collect(list.findViewById(R.id.recyclerView), texts);
        // The footer text is collected too, since collect reads the whole RecyclerView, not only
        // the rows.
        assertTrue(texts.containsAll(List.of("明天上午十点开会", "notes.txt", "53 B", "3''", "个人名片", "Bob", "没有更多了")));
        // The first six rows each show a different section, in this order: text, image, video,
        // file, voice container and card.
        int[] sections = {R.id.v_content, R.id.v_img, R.id.v_video_rl, R.id.v_file_cl, R.id.fl_container, R.id.v_card_cl};
        for (int i = 0; i < 6; i++) assertEquals(View.VISIBLE, rows(list).get(i).findViewById(sections[i]).getVisibility());

        download(list, row(list, 3).findViewById(R.id.v_file_cl), "下载 notes.txt 吗？", 103);
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        // Once downloaded, a tap opens the file with its text/plain type and asks nothing: the
        // latest alert is still the earlier one.
        row(list, 3).findViewById(R.id.v_file_cl).performClick();
        assertEquals("text/plain", shadowOf(list).getNextStartedActivity().getType());
        assertEquals(asked, ShadowAlertDialog.getLatestAlertDialog());
        // A long press also opens the file, and only once: no further start follows.
        longPress(row(list, 3).findViewById(R.id.v_file_cl));
        assertEquals("text/plain", shadowOf(list).getNextStartedActivity().getType());
        assertNull(shadowOf(list).getNextStartedActivity());

        download(list, row(list, 1).findViewById(R.id.v_img), "下载 photo.png 吗？", 101);
        row(list, 1).findViewById(R.id.v_img).performClick();
        // After the download, tapping the picture opens a preview dialog, not another confirm.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aTappedVoiceRowAnimatesItsOwnIcon() throws Exception {
        // Changes the server's first collect to a voice entry before the list opens, so row 0
        // becomes a voice row.
        State.Collect first = ApiServer.state.collects.get(0);
        first.type = 4;
        first.msgtext = "{\"id\": 105, \"url\": \"collect/voice.mp3\", \"filename\": \"voice.mp3\", \"seconds\": 3}";
        Activity list = open();
        download(list, row(list, 0).findViewById(R.id.fl_container), "下载 voice.mp3 吗？", 105);
        // Gives the shadow player a 3000 ms duration so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        row(list, 0).findViewById(R.id.fl_container).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(((ImageView) row(list, 0).findViewById(R.id.image_left)).getDrawable() instanceof AnimationDrawable);
        // Row 4 also has an icon view, and it stays without a drawable, so only the tapped row
        // animates.
        assertNull(((ImageView) row(list, 4).findViewById(R.id.image_left)).getDrawable());
    }

    @Test
    public void deletingARowAsksThenRemovesItOnTheServer() throws Exception {
        Activity list = open();
        // Row 0 holds the collect with id 1, which the server check below expects gone.
        row(list, 0).findViewById(R.id.v_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rows(list).size() == 5);
        assertTrue(ApiServer.state.collects.stream().noneMatch(c -> c.id == 1));
        // Eleven remain on the server after the delete, more than the five rows shown.
        assertEquals(11, ApiServer.state.collects.size());
    }

    @Test
    public void itemsPickedFromAChatsActionArriveInTheChatButACardIsRefusedInAGroup() throws Exception {
        // A one-to-one chat with user 2, opened through the session test.
        P2PSessionActivity chat = session.open(P2PSessionActivity.class, "uid", "2");
        idleUntil(() -> texts(chat).contains("Bob"));
        pick(chat, R.id.v_content, 0);
        idleUntil(() -> texts(chat).contains("明天上午十点开会"));

        // The picker is opened apart from returnPick here, so the image can be downloaded before
        // it is picked.
        Activity picker = pickerOf(chat);
        download(picker, row(picker, 1).findViewById(R.id.v_img), "下载 photo.png 吗？", 101);
        returnPick(chat, picker, R.id.v_img, 1);
        // The picked image is sent as the chat's second message, of type 6, to user 2, with an
        // uploaded URL.
        idleUntil(() -> ApiServer.state.msgs.size() == 2);
        State.ChatMsg picture = ApiServer.state.msgs.get(1);
        assertEquals(6, picture.ct);
        assertEquals(Integer.valueOf(2), picture.touid);
        assertTrue(picture.c.contains("\"url\":\"upload/"));

        GroupSessionActivity group = session.open(GroupSessionActivity.class, "groupId", "1");
        idleUntil(() -> texts(group).contains("Tio Friends"));
        // Picking the card row in a group chat is refused with a toast, and no message is sent.
        pick(group, R.id.v_card_cl, 5);
        assertEquals("不支持该操作！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ApiServer.state.msgs.size());
    }

    /** Runs the chat's collection action as the panel does and picks row's section in the list it opens. */
    private void pick(SessionActivity chat, int section, int row) throws Exception {
        returnPick(chat, pickerOf(chat), section, row);
    }

    private Activity pickerOf(SessionActivity chat) throws Exception {
        // Runs the chat's CollectionAction, which starts the list for a result. peek leaves that
        // start recorded so returnPick can take it.
        chat.getShareItems().stream().filter(a -> a instanceof CollectionAction).findFirst().get().execute();
        Activity picker = show(shadowOf(chat).peekNextStartedActivityForResult().intent);
        // Waits for the first six rows, so the section the caller picks exists.
        idleUntil(() -> rows(picker).size() == 6);
        return picker;
    }

    private void returnPick(SessionActivity chat, Activity picker, int section, int row) {
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        // The list must have been started with request code 1011.
        assertEquals(1011, started.requestCode);
        row(picker, row).findViewById(section).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the chat as the system would, since Robolectric does
        // not deliver it by itself.
        shadowOf(chat).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A first tap asks to download; the download is then kept under the media's id (and a second tap, later, counts). */
    private static void download(Activity list, View media, String question, int id) throws Exception {
        media.performClick();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(asked).getMessage().toString());
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> DownloadRecordDao.query(id) != null);
        // A second of looper time passes after the download, so a following tap is not too soon to
        // count.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Holds a finger on the view past the long-press time, then lifts it. */
    private static void longPress(View view) {
        // Down at time 0, a second of looper time, then up at 1000 ms: longer than the long-press
        // timeout, so the long press fires before the finger lifts.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The list as the Mine tab opens it, once its two pages have come. */
    private static Activity open() throws Exception {
        // A bare host activity only gives MyCollection.start something to start from; false is
        // passed as the start flag.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCollection.start(host, false);
        Activity list = show(shadowOf(host).getNextStartedActivity());
        // Six rows come only once both pages have loaded.
        idleUntil(() -> rows(list).size() == 6);
        return list;
    }

    private static Activity show(Intent intent) {
        return Robolectric.buildActivity(MyCollection.class, intent).setup().get();
    }

    /**
     * Indexes the rows as filtered by rows, not the raw children, so the footer is never counted.
     */
    private static View row(Activity list, int index) {
        return rows(list).get(index);
    }

    /**
     * Only children that contain a time view count as rows, which skips the footer and any other
     * row without one.
     */
    private static List<View> rows(Activity list) {
        List<View> rows = new ArrayList<>();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (recycler.getChildAt(i).findViewById(R.id.v_time) != null) rows.add(recycler.getChildAt(i));
        }
        return rows;
    }
}
