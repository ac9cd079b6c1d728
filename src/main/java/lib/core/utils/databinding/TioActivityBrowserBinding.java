/*
 * Looks up the browser layout's title bar, progress bar and web view by id once, during
 * construction, and keeps them in final fields. If one of these ids is missing from the inflated
 * layout, its field is null.
 */
package lib.core.utils.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.androidutils.widget.webview.TioWebView;
import com.tio.longnong.R;

import app.binding.PlainBinding;

/**
 * Web page screens (tio_activity_browser): the title bar, the loading bar and the web view.
 */
public class TioActivityBrowserBinding extends PlainBinding {

    public final WtTitleBar titleBar;
    public final ProgressBar progressBar;
    public final TioWebView webView;

    /**
     * root must be the inflated tio_activity_browser layout, because the lookups search only under
     * it.
     */
    public TioActivityBrowserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleBar = root.findViewById(R.id.titleBar);
        progressBar = root.findViewById(R.id.progressBar);
        webView = root.findViewById(R.id.webView);
    }
}
