/*
 * Robolectric tests of VideoPlayerActivity's download, run against a local ApiServer that is
 * started before each test and stopped after it. The success test logs in, uploads a small clip
 * and opens the player on the returned URL. It then presses download and compares the saved bytes
 * with the clip. The failure test downloads a path that was never uploaded and waits for the
 * failure toast.
 */
package com.nortanex.androidutils.feature.player;

import android.content.Intent;
import android.os.Environment;
import android.widget.VideoView;

import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;

import net.http.client.callback.HttpCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.ApiServer;
import shared.core.http.util.UrlUtils;

import static com.welnolia.show.feature.session.SessionActivityTest.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * These bytes are written, uploaded and compared byte for byte after the download; nothing
     * plays them.
     */
    private final byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p'};

    @Before
    public void setUp() {
        ApiServer.start();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void downloadKeepsTheServedVideoInTheAppsPictures() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(file.toPath(), clip);
        // A one-element array, so the anonymous callbacks can set the URL that the test thread
        // waits for.
        String[] url = new String[1];
        new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                // The upload starts from the login's success callback, so it only runs once login
                // has succeeded.
                new UploadLocalImgReq(file.getPath()).executeForcedAsync(new HttpCallback<UploadImageFileResp>() {
                    @Override
                    public void onTioSuccess(UploadImageFileResp resp) {
                        // The reply holds a server-relative path; getFullUrl prefixes the resource
                        // host unless the path already starts with http.
                        url[0] = UrlUtils.getFullUrl(resp.getUrl());
                    }
                });
            }
        });
        // Both callbacks arrive asynchronously, so the test waits until the URL is set before
        // opening the player.
        idleUntil(() -> url[0] != null);
        VideoPlayerActivity activity = play(url[0]);
        // The player must be handed the URL unchanged.
        assertEquals(url[0], shadowOf((VideoView) activity.findViewById(R.id.playerView)).getVideoURIString());

        activity.findViewById(R.id.downloadButton).performClick();
        // The success toast marks the end of the download, so the file is checked only after it
        // appears.
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file is expected under the URL's last path segment, in the app's pictures
        // folder.
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), new File(url[0]).getName());
        assertArrayEquals(clip, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void failedDownloadShowsTheFailureToast() throws Exception {
        // A path the test never uploads, so the download has nothing to fetch.
        String url = UrlUtils.getFullUrl("upload/none.mp4");
        VideoPlayerActivity activity = play(url);
        // Calls downloadVideo directly, not through the download button.
        activity.downloadVideo(url, activity);
        idleUntil(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static VideoPlayerActivity play(String url) {
        // The screen reads the video URL from the EXTRA_VIDEO_URL extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("EXTRA_VIDEO_URL", url);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

}
