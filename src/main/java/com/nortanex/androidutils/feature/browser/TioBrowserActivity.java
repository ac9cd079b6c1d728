/*
 * Shows a web page in a WebView under a title bar, with a progress bar that tracks loading. start
 * puts the address in the "KEY_URL" extra, and initData reads it back through getUrlFromIntent.
 * initData sets up the toolbar, fixes the text zoom, attaches the page listener and then loads the
 * address. The back key first walks back through the WebView history before leaving the screen.
 */
package com.nortanex.androidutils.feature.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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

public class TioBrowserActivity extends BaseMvpActivity<BrowserPresenter, TioActivityBrowserBinding> implements BrowserView {

    // 打开浏览器页面并加载指定的url
    public static void start(Context context, String url) {
        // The extra key here must stay equal to the one read in getUrlFromIntent.
        Intent intent = new Intent(context, TioBrowserActivity.class);
        intent.putExtra("KEY_URL", url);
        context.startActivity(intent);
    }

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
        // Returns null here, so the right icon in initToolbar stays hidden unless a subclass
        // returns a listener.
        return null;
    }

    public final void initWebListener() {
        binding.webView.setListener(new WebViewListener() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title bar follows the title of whatever page is loaded, including pages
                // reached by links.
                binding.titleBar.setTitle(title);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown on every page start and hidden again in onPageFinished, so it
                // is visible only while a page loads.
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
        });
    }

    public final void initToolbar() {
        binding.titleBar.getIvBack().setOnClickListener(v -> onBackClick(v));
        View.OnClickListener rightClickListener = getRightClickListener();
        // The right icon is shown, given its drawable and wired only when a listener exists.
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
        String url = getUrlFromIntent();
        Log.e("xyz-=-=", String.valueOf(url));
        // Without the extra nothing is loaded and the WebView stays blank.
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
    public String getUrlFromIntent() {
        return getIntent().getStringExtra("KEY_URL");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base teardown; the null check guards a binding whose
        // WebView was never set.
        if (binding.webView != null) binding.webView.release();
    }

}
