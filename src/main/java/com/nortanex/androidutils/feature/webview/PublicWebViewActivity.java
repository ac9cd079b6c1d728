/*
 * Shows a web page under a fixed title, both taken from the intent: the address from "KEY_URL" and
 * the title from "TITLE". initData sets up the toolbar, fixes the text zoom, attaches a listener
 * that drives the progress bar and loads the address if one is present. Unlike the browser screen,
 * page titles are ignored, so the title bar keeps the caller's text. The back key walks back
 * through the WebView history before closing the screen.
 */
package com.nortanex.androidutils.feature.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.blankj.utilcode.util.ResourceUtils;
import lib.core.utils.Drawables;
import lib.core.utils.Layouts;
import app.common.ui.activity.BaseMvpActivity;
import lib.core.utils.databinding.TioActivityBrowserBinding;
import lib.core.utils.feature.browser.mvp.BrowserPresenter;
import lib.core.utils.feature.browser.mvp.BrowserView;
import lib.core.web.listener.WebViewListener;

public class PublicWebViewActivity extends BaseMvpActivity<BrowserPresenter, TioActivityBrowserBinding> implements BrowserView {

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return Layouts.tio_activity_browser;
    }

    @Override
    public BrowserPresenter createPresenter() {
        return new BrowserPresenter(this);
    }

    /**
     * 点击右侧的按钮
     */
    public View.OnClickListener getRightClickListener() {
        // Returns null here, so the right icon stays hidden unless a subclass supplies a listener.
        return null;
    }

    public final void initWebListener() {
        binding.webView.setListener(new WebViewListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The progress bar is visible only between page start and page finish.
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }

            // Left empty so loaded pages never replace the title set from the "TITLE" extra.
            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
    }

    public final void initToolbar() {
        binding.titleBar.getIvBack().setOnClickListener(v -> onBackClick(v));
        // A missing "TITLE" extra passes null to the title bar.
        binding.titleBar.setTitle(getTitleExtra());
        View.OnClickListener rightClickListener = getRightClickListener();
        if (rightClickListener != null) {
            ImageView ivRight = binding.titleBar.getIvRight();
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageDrawable(ResourceUtils.getDrawable(Drawables.ic_titlebar_unfold_b));
            ivRight.setOnClickListener(rightClickListener);
        }
    }

    @Override
    public void initData() {
        initToolbar();

        WebSettings settings = binding.webView.getSettings();
        // Fixes text zoom at 100 percent so pages keep their own font size.
        settings.setTextZoom(100);

        initWebListener();
        String url = getUrl();
        // Without a "KEY_URL" extra nothing is loaded.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first; the screen closes only when there is no
        // earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // Get URL
    public String getUrl() {
        return getIntent().getStringExtra("KEY_URL");
    }

    // Get Title
    public String getTitleExtra() {
        return getIntent().getStringExtra("TITLE");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the WebView after the base teardown; the null check guards a binding without a
        // WebView.
        if (binding.webView != null) binding.webView.release();
    }

}
