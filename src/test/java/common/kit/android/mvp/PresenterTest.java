/*
 * Checks that a detached presenter no longer reaches its view: neither for a model answer already
 * in flight nor for EventBus events posted after detachView. Each view is a recording proxy whose
 * calls land in a list, so the asserts compare lists of call names. The HTTP test holds every
 * request on a latch until both presenters have asked and one has been detached. Both tests wait
 * by idling the main looper through await.
 */
package common.kit.android.mvp;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import app.discover.detail.DiscoverPresenter;
import app.discover.detail.DiscoverView;
import im.event.AgreeJoinGroupEvent;
import im.group.presenter.GroupJoinPresenter;
import im.group.presenter.GroupJoinView;
import im.session.contract.MessageView;
import server.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The presenter base as the first commit's presenters use it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresenterTest {

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void detachedPresenterNoLongerGetsItsModelsAnswers() {
        // The server and HttpClient are started inside this test because the EventBus test needs
        // neither; tearDown stops the server after both.
        ApiServer.start();
        HttpClient.init(RuntimeEnvironment.getApplication());
        boolean[] loggedIn = {false};
        new LoginReq("alice", "123456").executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp data) {
                loggedIn[0] = true;
            }
        });
        await(() -> loggedIn[0]);
        // Requests wait here until both presenters have asked, so one is detached while in flight.
        CountDownLatch hold = new CountDownLatch(1);
        // Replaces OkGo's client with a copy whose interceptor blocks each request on the latch
        // until countDown.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    try {
                        hold.await();
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    return chain.proceed(chain.request());
                }).build());

        List<String> attachedCalls = new ArrayList<>();
        List<String> detachedCalls = new ArrayList<>();
        DiscoverPresenter attached = new DiscoverPresenter(recorder(DiscoverView.class, attachedCalls, null));
        DiscoverPresenter detached = new DiscoverPresenter(recorder(DiscoverView.class, detachedCalls, null));
        attached.loadUserCurr();
        detached.loadUserCurr();
        // The detach happens while both requests wait on the latch, so the detached presenter's
        // answer can only arrive afterwards.
        detached.detachView();
        hold.countDown();

        await(() -> attachedCalls.contains("onUserCurrLoaded"));
        // With a condition already true, each await skips its loop and idles the main looper once.
        // That gives twenty more passes for any late answer to the detached presenter to show.
        for (int i = 0; i < 20; i++) await(() -> true);
        assertEquals(List.of(), detachedCalls);
    }

    @Test
    public void eventBusSubscribersAreReachedWhileAttached() {
        List<String> handled = new ArrayList<>();
        MessageView messages = recorder(MessageView.class, handled, null);
        // No attach call is made. The view hands out messages through getMessageView, and the
        // assert expects m1 to reach it right after construction.
        GroupJoinPresenter presenter = new GroupJoinPresenter(recorder(GroupJoinView.class, new ArrayList<>(), messages));

        EventBus.getDefault().post(event("m1"));
        presenter.detachView();
        EventBus.getDefault().post(event("m2"));

        // The m2 posted after detachView reaches nothing.
        assertEquals(List.of("handleApplyMessage m1"), handled);
    }

    private static AgreeJoinGroupEvent event(String msgId) {
        AgreeJoinGroupEvent event = new AgreeJoinGroupEvent();
        event.msgId = msgId;
        return event;
    }

    /** A view that records its calls (name and first argument); getMessageView returns messages. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls, MessageView messages) {
        // Calls to Object's methods go to the calls list itself, so hashCode, equals and toString
        // work without being recorded. Every other call is recorded and returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getMessageView")) return messages;
            if (method.getDeclaringClass() == Object.class) return method.invoke(calls, args);
            // For example, handleApplyMessage("m1") records "handleApplyMessage m1"; a call
            // without a String first argument records the name alone.
            calls.add(method.getName() + (args == null || args.length == 0 || !(args[0] instanceof String) ? "" : " " + args[0]));
            return null;
        });
    }

    private static void await(BooleanSupplier done) {
        // Up to 500 rounds of idle plus a 10 ms sleep, then one more idle so tasks posted during
        // the last round run before the assert.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }
}
