/*
 * Tests the input panel of a one-to-one chat with user 2. SessionActivityTest, held as a field,
 * starts the server, opens the chat and reads what bob's socket receives, and its setUp and
 * tearDown are called by hand here. Panel actions are cells on the first page of the vp_actions
 * pager, tapped by position once the panel is open. Picker results go back through the shadow's
 * pending startActivityForResult. bobGets waits for each message the server stores, reads the next
 * chat frame bob gets, checks its type number and parses its content JSON.
 */
package com.welnolia.show.feature.session;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tuikit.tuicallkit.CallActivity;
import com.tio.longnong.R;
import com.welnolia.show.feature.group.card.GroupCardActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;
import com.welnolia.show.feature.user.selectfriend.SelectFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.im.ImClient;
import server.ApiServer;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static com.welnolia.show.feature.session.SessionActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The input panel of alice's chat with bob (bob's client is a plain socket): its cells, emoji and stickers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ChatPanelTest {
    /**
     * JUnit does not run the helper's own setup on a field, which is why setUp and tearDown
     * forward to it.
     */
    private final SessionActivityTest session = new SessionActivityTest();
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity chat;
    /**
     * Counts the messages bobGets has already handled, so each call waits for one more stored
     * message than the last.
     */
    private int received;

    @Before
    public void setUp() throws Exception {
        session.setUp();
        chat = session.open(P2PSessionActivity.class, "uid", "2");
        // The chat lays out asynchronously, so the panel button is waited for before any cell is
        // tapped.
        idleUntil(() -> chat.findViewById(R.id.btn_more) != null);
    }

    @After
    public void tearDown() throws Exception {
        session.tearDown();
    }

    @Test
    public void aPickedPictureAndAPickedFileAreUploadedAndReachBob() throws Exception {
        tapCell(0);
        Intent album = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(album, Activity.RESULT_OK, photo(file(app.getCacheDir(), "a.png")));
        // After the album result the screen asks for permissions; the test grants them on the app
        // and reports two zeros, PackageManager.PERMISSION_GRANTED, one for each of the two
        // permissions it expects.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        JsonObject picture = bobGets(6);
        assertEquals(Set.of("id", "url", "filename"), picture.keySet());
        // The URL is upload/ followed by the id and the file's extension, so an id of 7 would give
        // upload/7.png.
        assertEquals("upload/" + picture.get("id") + ".png", picture.get("url").getAsString());
        assertEquals("a.png", picture.get("filename").getAsString());

        // Cell 5 opens the system document picker, which is answered with a content URI.
        tapCell(5);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File notes = file(app.getExternalFilesDir(null), "notes.txt");
        // FileProvider keeps its roots across tests, while each test has its own folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(app, "com.tio.longnong.files", notes)));
        // Type 3 is the file message; size is 8 because file() writes eight bytes, and a .txt file
        // gets icon type 2.
        JsonObject file = bobGets(3);
        assertEquals(Set.of("id", "url", "filename", "size", "fileicontype"), file.keySet());
        assertEquals(List.of("notes.txt", "8", "2"), List.of(file.get("filename").getAsString(), file.get("size").getAsString(), file.get("fileicontype").getAsString()));
        assertTrue(texts(chat).contains("notes.txt"));
    }

    @Test
    public void anEmojiGoesIntoTheTextAndDeleteTakesItOutAndAStickerAddedFromTheAlbumIsListedAndSends() throws Exception {
        EditText input = chat.findViewById(R.id.et_input);
        input.setText("hi");
        // The cursor is put after "hi" so the emoji is inserted at the end.
        input.setSelection(2);
        chat.findViewById(R.id.btn_emoji).performClick();
        GridView emoji = page(R.id.vp_emoji);
        emoji.performItemClick(null, 1, 1);
        // The emoji at position 1 is inserted at the cursor as two UTF-16 chars, and the cell at
        // position 27 deletes it whole.
        assertEquals("hi\uD83D\uDE01", input.getText().toString());
        emoji.performItemClick(null, 27, 27);
        assertEquals("hi", input.getText().toString());

        chat.findViewById(R.id.tab_expression).performClick();
        GridView stickers = page(R.id.vp_expression);
        // Before any sticker is added the grid holds one cell, which opens the album with request
        // code 4.
        idleUntil(() -> stickers.getCount() == 1);
        stickers.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(4, album.requestCode);
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, photo(file(app.getCacheDir(), "smile.png")));
        idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        chat.findViewById(R.id.tab_expression).performClick();
        // The tab is reopened so the list reloads; the added sticker becomes the second cell, and
        // sending it carries the server's stored URL.
        idleUntil(() -> stickers.getCount() == 2);
        stickers.performItemClick(null, 1, 1);
        assertEquals(ApiServer.state.stickers.get(0).url, bobGets(6).get("url").getAsString());
    }

    @Test
    public void aPersonalAndAGroupCardArriveAsCardsAndACellTappedOfflineRunsNothing() throws Exception {
        tapCell(3);
        pick(SelectFriendActivity.class, 0);
        // Type 9 is the card message; bizname is the name of the row picked in the friend list or
        // the group list.
        assertEquals("Bob", bobGets(9).get("bizname").getAsString());
        tapCell(4);
        pick(GroupCardActivity.class, 0);
        assertEquals("Tio Friends", bobGets(9).get("bizname").getAsString());

        // With the server stopped and the IM client disconnected, tapping a cell shows the network
        // toast and starts no picker.
        ApiServer.stop();
        idleUntil(() -> !ImClient.getInstance().isConnected());
        tapCell(3);
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivityForResult());
    }

    @Test
    public void anAudioCallToAFriendReachesTheCallKitAndToSomeoneElseShowsTheRefusal() throws Exception {
        callBob();
        // The first call shows two permission dialogs in turn; each positive button opens the
        // matching system settings screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(chat).getNextStartedActivity().getAction());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(chat).getNextStartedActivity().getAction());

        callBob();
        // The call screen is started through the application, so the app shadow is read instead of
        // the chat's.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("2", call.getStringExtra("userId"));
        // A third call while the call screen is still counted as active shows the busy toast.
        callBob();
        assertEquals("正在通话中....", ShadowToast.getTextOfLatestToast());

        // Building and destroying the call screen ends the active call, so the next attempt
        // reaches the friend check.
        Robolectric.buildActivity(CallActivity.class, call).setup().destroy();
        ApiServer.state.friends.clear();
        callBob();
        // With the server's friends cleared, the call is refused with a toast and nothing is
        // started.
        idleUntil(() -> "对方不是你的好友".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void callBob() throws InterruptedException {
        tapCell(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_audio_call).performClick();
    }

    private void tapCell(int index) throws InterruptedException {
        // The panel is opened only when the action pager is hidden, because clicking the button
        // again could close it.
        if (chat.findViewById(R.id.vp_actions).getVisibility() != View.VISIBLE) chat.findViewById(R.id.btn_more).performClick();
        page(R.id.vp_actions).performItemClick(null, index, index);
    }

    /** The first page of a pager of the panel. */
    private GridView page(int pager) throws InterruptedException {
        ViewGroup pages = chat.findViewById(pager);
        // Pages are added asynchronously, so the first page is waited for before it is returned.
        idleUntil(() -> pages.getChildCount() > 0);
        return (GridView) pages.getChildAt(0);
    }

    /** Answers the list screen that the chat opened with its row at this position. */
    private void pick(Class<? extends Activity> screen, int position) throws InterruptedException {
        Intent started = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The picker is built from the chat's intent so it returns its result the way a real start
        // would, and its code and data are forwarded to the chat.
        Activity picker = Robolectric.buildActivity(screen, started).setup().get();
        ListView list = picker.findViewById(R.id.listView);
        // Rows load asynchronously; the wait ensures the requested position exists before it is
        // clicked.
        idleUntil(() -> list.getCount() > position);
        list.performItemClick(null, position, position);
        shadowOf(chat).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The content of the next message, of this type, that bob's client gets; alice's list shows it too. */
    private JsonObject bobGets(int type) throws Exception {
        RecyclerView.Adapter<?> list = ((RecyclerView) chat.findViewById(R.id.messageListView)).getAdapter();
        // The row count is taken before waiting, so the later wait can tell that alice's list has
        // gained the new message.
        int rows = list.getItemCount();
        idleUntil(() -> ApiServer.state.msgs.size() > received);
        received++;
        JsonObject message = session.bobReceives("chat");
        idleUntil(() -> list.getItemCount() > rows);
        assertEquals(type, message.get("ct").getAsInt());
        // The content field c holds JSON as a string, so it is parsed a second time.
        return JsonParser.parseString(message.get("c").getAsString()).getAsJsonObject();
    }

    private static Intent photo(File file) {
        ArrayList<Photo> photos = new ArrayList<>(List.of(new Photo(file.getPath())));
        return new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
    }

    private static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // Writes the same eight bytes each time, which is why the file message reports a size of
        // 8.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        return file;
    }
}
