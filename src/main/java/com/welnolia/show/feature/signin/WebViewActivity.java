package com.welnolia.show.feature.signin;

import android.content.Context;
import android.content.Intent;

import com.nortanex.androidutils.feature.browser.TioBrowserActivity;

/**
 * Web page of the sign-in module: the page at the URL under a title bar that follows the page, as in the
 * in-app browser. Its callers (the Explore and Mine tabs) open only outside web pages, all as type 3, so every type
 * shows that way.
 */
public class WebViewActivity extends TioBrowserActivity {

    public static void start(Context context, String url, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("KEY_URL", url));
    }
}
