package lib.core.web.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * What a page in a TioWebView reports while it loads.
 */
public interface WebViewListener {
    void onReceivedTitle(WebView view, String title);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onProgressChanged(WebView view, int newProgress);

    void onPageFinished(WebView view, String url);
}
