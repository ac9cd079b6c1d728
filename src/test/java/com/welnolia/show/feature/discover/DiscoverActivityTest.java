/*
 * Drives the moments feed screen under Robolectric against a local HTTP server that each test
 * starts and stops. openFeed logs in through an async request and calls settle before building the
 * activity, so the feed's first load runs as the logged-in user. Tests act on laid-out rows found
 * by their body text and then call settle. settle pumps the main looper until the OkGo client's
 * dispatcher has been idle for several rounds, so the asserts see the server's answers. Publish
 * flows start a screen from the feed's recorded intent, answer its album request with files
 * written to the cache folder, and pause and resume the feed so the new post appears.
 */
package com.welnolia.show.feature.discover;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lzy.okgo.OkGo;
import com.nortanex.androidutils.feature.player.VideoPlayerActivity;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.common.data.manager.UserManager;
import net.http.client.callback.HttpCallback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The moments feed as the program opens it (DiscoverActivity.start sends a plain Intent), logged in as alice, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverActivityTest {
    /**
     * Kept beside the activity so tests can pause and resume the feed, which is what makes it show
     * posts published from another screen.
     */
    private ActivityController<DiscoverActivity> controller;
    private DiscoverActivity feed;

    @Before
    public void openFeed() throws Exception {
        // The server has to be listening before the login request below is sent.
        ApiServer.start();
        // The callback runs only once the response is delivered on the main looper, so settle must
        // run before the activity is built or the feed would load with no current user.
        new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                UserManager.update(user);
            }
        });
        settle();
        controller = Robolectric.buildActivity(DiscoverActivity.class).setup();
        feed = controller.get();
        // A second settle waits for the feed's own first requests, so every test starts with posts
        // already bound.
        settle();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void feedShowsTheSeededPostsAndLoadsTheNextPage() {
        // The adapter holds eleven posts, with the last one at index 10, while row() can only see
        // rows that are laid out as RecyclerView children.
        assertEquals(11, feed.adapter.getData().size());
        assertEquals("My first moment", feed.adapter.getData().get(10).getContent());
        // Rows are fetched by body text because their position in the list is not fixed by the
        // test.
        View hike = row("Weekend hike");
        assertEquals("Bob", text(hike, R.id.nick_name_tv));
        assertEquals("1", text(hike, R.id.tvThumb));
        // Likers are joined with a trailing comma after each name, so one liker gives "Bob,".
        assertEquals("Bob,", text(hike, R.id.multi_praise_tv));
        assertEquals(List.of("Bob: View from the top"), comments(hike));
        // The inner image list has one child per picture of the post, three here.
        assertEquals(3, ((RecyclerView) hike.findViewById(R.id.discover_image_rv)).getChildCount());
        assertEquals(View.GONE, hike.findViewById(R.id.delete_tv).getVisibility());
        // The delete link is gone on Bob's post but visible on Coffee time, which another test
        // deletes as the logged-in user's own post.
        assertEquals(View.VISIBLE, row("Coffee time").findViewById(R.id.delete_tv).getVisibility());
        ((ViewGroup) hike.findViewById(R.id.discover_image_rv)).getChildAt(1).findViewById(R.id.image).performClick();
        // Tapping a picture in the post's grid opens a dialog to show it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void likeAndUnlikeChangeTheCount() throws Exception {
        // The like area toggles: the first click likes and the second click takes the like back.
        row("Weekend hike").findViewById(R.id.llThumb).performClick();
        settle();
        // The row is looked up again after settle because the list may rebind or replace the view
        // that held the old count; the count goes from 1 to 2 and the new liker's name is appended
        // after Bob's.
        assertEquals("2", text(row("Weekend hike"), R.id.tvThumb));
        assertEquals("Bob,Alice,", text(row("Weekend hike"), R.id.multi_praise_tv));
        row("Weekend hike").findViewById(R.id.llThumb).performClick();
        settle();
        assertEquals("1", text(row("Weekend hike"), R.id.tvThumb));
    }

    @Test
    public void commentAndReplyAppearUnderThePostAndAnEmptyOneIsNotSent() throws Exception {
        row("Weekend hike").findViewById(R.id.llComment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // An empty comment is not sent, so the input dialog stays open.
        input.findViewById(R.id.send_iv).performClick();
        assertTrue(input.isShowing());
        send(input, "Nice view");
        // Tapping an existing comment opens a reply dialog; the reply is listed under the post as
        // a plain "Alice: Thanks" line after the other comments.
        commentView(row("Weekend hike"), 0).performClick();
        send(ShadowDialog.getLatestDialog(), "Thanks");
        assertEquals(List.of("Bob: View from the top", "Alice: Nice view", "Alice: Thanks"), comments(row("Weekend hike")));
    }

    @Test
    public void ownCommentAndPostCanBeDeletedAnotherUsersNot() throws Exception {
        // Index 1 under Coffee time is the logged-in user's comment; its long press asks for
        // confirmation, which the positive button gives.
        commentView(row("Coffee time"), 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(List.of("Bob: Looks good"), comments(row("Coffee time")));
        row("Coffee time").findViewById(R.id.delete_tv).performClick();
        settle();
        // row() returns null once no laid-out row carries this body text.
        assertNull(row("Coffee time"));
        // The presenter is called directly with the first post's id, which is Bob's Weekend hike;
        // the server refuses, the toast shows the failure text and the post stays first in the
        // list.
        feed.presenter.deleteDiscover(feed.adapter.getData().get(0).getId());
        settle();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertEquals("Weekend hike", feed.adapter.getData().get(0).getContent());
    }

    @Test
    public void aNewCoverIsUploadedAndShown() throws Exception {
        // A long press on the cover opens a choice dialog whose first item starts the album
        // request answered by pick.
        feed.binding.bgImg.performLongClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        File picked = picture("cover.png");
        pick(feed, picked);
        // This toast has a custom view, so its text is read from the message view rather than
        // through getTextOfLatestToast.
        assertEquals("更换成功！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // The cover's Glide request names the URL it shows.
        Matcher shown = Pattern.compile("model=(http[^,]+/upload/[^,]+),").matcher(String.valueOf(feed.binding.bgImg.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)));
        assertTrue(shown.find());
        // A new blocking OkHttp call downloads the URL the cover shows; equal bytes prove the
        // server stored the uploaded file unchanged.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(shown.group(1)).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(picked.toPath()), served);
    }

    @Test
    public void publishedPicturesAndVideoPostsAppearAtTheTop() throws Exception {
        AddTextImageDiscoverActivity text = open(feed.binding.publishImageTextBtn, AddTextImageDiscoverActivity.class);
        // The first grid cell is the add-picture cell that starts the album request.
        text.binding.gridView.getChildAt(0).performClick();
        pick(text, picture("a.png"), picture("b.png"));
        // Each picked file is uploaded once, so two files give two recorded URLs, and the loading
        // dialog is closed afterwards.
        assertEquals(2, text.netWorkUrls.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        text.binding.textEdit.setText("Two pictures");
        text.binding.releaseButton.performClick();
        settle();
        assertTrue(text.isFinishing());
        // Pausing and resuming the feed makes it reload, so the new post appears as the top child.
        controller.pause().resume();
        settle();
        View top = feed.binding.recyclerView.getChildAt(0);
        assertEquals("Two pictures", text(top, R.id.body_tv));
        assertEquals(2, ((RecyclerView) top.findViewById(R.id.discover_image_rv)).getChildCount());

        AddVideoDiscoverActivity video = open(feed.binding.publishVideoBtn, AddVideoDiscoverActivity.class);
        video.binding.leftImageView.performClick();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // Eight fixed bytes are enough for the upload; the file is never played.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(video, clip);
        video.binding.inputEdit.setText("A clip");
        video.binding.submitButton.performClick();
        settle();
        assertTrue(video.isFinishing());
        controller.pause().resume();
        settle();
        top = feed.binding.recyclerView.getChildAt(0);
        assertEquals("A clip", text(top, R.id.body_tv));
        ((ViewGroup) top.findViewById(R.id.discover_image_rv)).getChildAt(0).findViewById(R.id.image).performClick();
        // Tapping the video's thumbnail starts the player with the URL the publish screen got back
        // from its upload.
        Intent play = shadowOf(feed).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.videoUrl, play.getStringExtra("EXTRA_VIDEO_URL"));
    }

    @Test
    public void aVideoWhoseNameHasNoDotIsUploadedToo() throws Exception {
        AddVideoDiscoverActivity video = open(feed.binding.publishVideoBtn, AddVideoDiscoverActivity.class);
        video.binding.leftImageView.performClick();
        // A name with no extension must still produce an uploaded URL.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(video, clip);
        assertTrue(video.videoUrl.startsWith("http"));
    }

    @Test
    public void aFailedUploadEndsTheLoadingDialogWithTheFailureMessage() throws Exception {
        AddTextImageDiscoverActivity text = open(feed.binding.publishImageTextBtn, AddTextImageDiscoverActivity.class);
        text.binding.gridView.getChildAt(0).performClick();
        // The server is stopped after the album request is sent but before it is answered, so the
        // upload that follows cannot connect.
        ApiServer.stop();
        pick(text, picture("a.png"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The failure message shown carries the server's host address, and no URL is recorded.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertTrue(text.netWorkUrls.isEmpty());
    }

    /** Opens a publish screen from the feed's publish menu. */
    private <T extends Activity> T open(View menuItem, Class<T> type) {
        // The publish button opens the menu; the menu must be visible before its item is clicked.
        feed.binding.publishBtn.performClick();
        assertEquals(View.VISIBLE, feed.binding.publishMenuLayout.getVisibility());
        menuItem.performClick();
        // Pausing the feed does what starting another screen does on a device, so a later resume
        // triggers the reload.
        controller.pause();
        // The publish screen is built from the intent the feed started, so it gets the same extras
        // a real start would give it.
        return Robolectric.buildActivity(type, shadowOf(feed).getNextStartedActivity()).setup().get();
    }

    /** Answers the album picker that the screen opened with these files. */
    private static void pick(Activity screen, File... files) throws InterruptedException {
        ArrayList<Photo> photos = new ArrayList<>();
        for (File file : files) photos.add(new Photo(file.getPath()));
        // This takes the oldest pending startActivityForResult intent; if none was started the
        // result is null and reading .intent throws.
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        settle();
    }

    private static File picture(String name) throws Exception {
        // Files go into the app's cache folder, and writing the same name again overwrites the old
        // contents.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        return file;
    }

    private void send(Dialog input, String comment) throws InterruptedException {
        ((EditText) input.findViewById(R.id.comment_et)).setText(comment);
        // Sending reuses the click that leaves the dialog open when the text is empty.
        input.findViewById(R.id.send_iv).performClick();
        settle();
    }

    /**
     * Only laid-out children are searched, and the first match wins; a post that was deleted or is
     * scrolled out of view gives null.
     */
    private View row(String body) {
        RecyclerView list = feed.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.body_tv);
            if (text != null && text.getText().toString().equals(body)) return list.getChildAt(i);
        }
        return null;
    }

    private static View commentView(View row, int index) {
        return ((ViewGroup) row.findViewById(R.id.command_listView)).getChildAt(index);
    }

    private static List<String> comments(View row) {
        List<String> comments = new ArrayList<>();
        ViewGroup list = row.findViewById(R.id.command_listView);
        // Every comment row must be a TextView, or the cast throws.
        for (int i = 0; i < list.getChildCount(); i++) comments.add(((TextView) list.getChildAt(i)).getText().toString());
        return comments;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until no request has been in flight for a while. */
    public static void settle() throws InterruptedException {
        // The loop ends after five quiet rounds in a row or after 300 rounds; a busy round resets
        // quiet to 0, so at least about 100 ms pass. On timeout it returns without failing and
        // leaves the failure to later asserts.
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int quiet = 0, i = 0; quiet < 5 && i < 300; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }
}
