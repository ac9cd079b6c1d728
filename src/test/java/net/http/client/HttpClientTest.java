/*
 * Sends real request objects through HttpClient's async path to the stub API server and waits for
 * the callbacks. Answer records whichever callback fired, success data or error text. Its await
 * idles the main looper so the callback can run. Each test gets a freshly started server and an
 * initialised HttpClient. The tests cover login-gated profiles, refusals, falling back to cache
 * when the server is down, and upload round trips.
 */
package net.http.client;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.request.UploadLocalImgReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import net.http.client.callback.HttpCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;
import shared.core.http.util.UrlUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests as the app sends them, answered by the stub API server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientTest {

    @Before
    public void setUp() {
        ApiServer.start();
        // HttpClient is initialised in every test, right after the server starts.
        HttpClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void profileComesBackAfterLogin() throws Exception {
        // Without a session, the profile request fails with the server's login prompt.
        assertEquals("请先登录", send(new UserCurrReq()).error);
        // A phone number works as the login name, and the answer carries the profile.
        assertEquals("Alice", send(new LoginReq("13800000001", "123456")).data.nick);
        UserCurrResp me = send(new UserCurrReq()).data;
        assertEquals("alice", me.getAccountText());
        assertEquals("女", me.getSexText());
    }

    @Test
    public void refusalReachesOnTioErrorWithItsMessage() throws Exception {
        Answer<UserCurrResp> answer = send(new LoginReq("alice", "wrong"));
        assertNull(answer.data);
        assertEquals("账号或密码错误", answer.error);
    }

    @Test
    public void serverDownFailsOrAnswersFromTheLastGoodAnswer() throws Exception {
        send(new LoginReq("alice", "123456"));
        // REQUEST_FAILED_READ_CACHE stores this good answer, and the last request falls back on it
        // once the server is stopped.
        assertEquals("Alice", send(new UserCurrReq().setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)).data.nick);
        ApiServer.stop();
        // Without the cache mode, the connection failure reaches onTioError with a message naming
        // the local address.
        assertTrue(send(new UserCurrReq()).error.contains("127.0.0.1"));
        assertEquals("Alice", send(new UserCurrReq().setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)).data.nick);
    }

    @Test
    public void uploadIsStoredAndServedUnderItsUrl() throws Exception {
        send(new LoginReq("alice", "123456"));
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        Answer<UploadImageFileResp> answer = new Answer<>();
        new UploadLocalImgReq(file.getPath()).executeForcedAsync(answer);
        // The server answers with a relative path. UrlUtils makes it absolute, and a plain client
        // fetches the stored bytes from it.
        String url = UrlUtils.getFullUrl(answer.await().data.getUrl());
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, served);
    }

    private static <D> Answer<D> send(BaseReq<D> req) throws InterruptedException {
        Answer<D> answer = new Answer<>();
        req.executeAsync(answer);
        return answer.await();
    }

    /**
     * Sets done from either callback. Until await idles the main looper, neither field is filled
     * in.
     */
    private static class Answer<D> extends HttpCallback<D> {
        D data;
        String error;
        boolean done;

        @Override
        public void onTioSuccess(D data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onTioError(String msg) {
            error = msg;
            done = true;
        }

        Answer<D> await() throws InterruptedException {
            // Up to 500 rounds of 10 ms, about 5 seconds. Returning this lets callers read data or
            // error in one expression.
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(done);
            return this;
        }
    }
}
