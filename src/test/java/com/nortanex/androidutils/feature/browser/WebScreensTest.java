/*
 * Robolectric tests of three web-page screens. Each test builds an activity from an intent that
 * carries PAGE under KEY_URL, then checks the URL the shadow WebView recorded. It calls the
 * registered WebViewClient and WebChromeClient by hand to drive the page's events. Title checks
 * look for matching text under R.id.titleBar.
 */
package com.nortanex.androidutils.feature.browser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.nortanex.androidutils.feature.webview.PublicWebViewActivity;
import com.tio.longnong.R;
import com.welnolia.show.feature.signin.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screens. Robolectric's WebView loads nothing, so the test reports the page's events through the
 * clients that the screen registered, as the engine would. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Never fetched: the shadow only records it. The shop and next URLs used in the tests are
     * built from it.
     */
    private static final String PAGE = "http://127.0.0.1:18080/web/Hello";

    @Test
    public void browserLoadsTheUrlTitleFollowsThePageAndBackWalksTheHistory() {
        Activity activity = open(TioBrowserActivity.class, new Intent());
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        // The screen loads the KEY_URL extra as soon as it is created.
        assertEquals(PAGE, web.getLastLoadedUrl());

        View progress = activity.findViewById(R.id.progressBar);
        // The progress bar must show between onPageStarted and onPageFinished and be gone after
        // it; the title received in between must appear in the title bar.
        web.getWebViewClient().onPageStarted(webView, PAGE, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebChromeClient().onReceivedTitle(webView, "Hello");
        web.getWebViewClient().onPageFinished(webView, PAGE);
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(shows(activity, "Hello"));

        // Two history entries leave one step back. So the first back press must call goBack and
        // keep the screen, and the second, with no history left, finishes it.
        web.pushEntryToHistory(PAGE);
        web.pushEntryToHistory(PAGE + "/next");
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publicWebViewKeepsTheTitleExtra() {
        // With a TITLE extra, that text stays the title, and a later page title must not replace
        // it.
        Activity activity = open(PublicWebViewActivity.class, new Intent().putExtra("TITLE", "公告"));
        WebView webView = activity.findViewById(R.id.webView);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "Hello");
        assertTrue(shows(activity, "公告"));
        assertFalse(shows(activity, "Hello"));
    }

    @Test
    public void signInWebViewOpensTheUrlItIsGiven() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(caller, PAGE + "/shop", 3);
        // start() only fires an intent; the test takes it from the caller's shadow and builds the
        // screen from it, checking that the URL survives the trip.
        Activity activity = Robolectric.buildActivity(WebViewActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(PAGE + "/shop", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        // setClass targets the screen within the test application, and every screen built here is
        // given the same PAGE.
        intent.setClass(RuntimeEnvironment.getApplication(), type).putExtra("KEY_URL", PAGE);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        activity.findViewById(R.id.titleBar).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
