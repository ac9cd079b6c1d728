/*
 * Forwards page start, finish, title and progress events from this WebView to a single
 * WebViewListener, and tears the view down in release.
 */
package com.nortanex.androidutils.widget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lib.core.web.listener.WebViewListener;

/**
 * WebView that opens links in itself and hands the page's loading events to one WebViewListener.
 */
public class TioWebView extends WebView {

    public TioWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call replaces both clients, so only the latest listener gets events; a null listener
     * fails on the first event, not here.
     */
    public void setListener(WebViewListener listener) {
        // With this client set, links the page follows load inside this view.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                listener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                listener.onPageFinished(view, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(view, newProgress);
            }
        });
    }

    /** Stops the page and frees the view once its screen is gone. */
    public void release() {
        // Loading stops first, then the view leaves its parent, and destroy comes last; the view
        // must not be used afterwards.
        stopLoading();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        destroy();
    }
}
