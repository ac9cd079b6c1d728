/*
 * Abstract holder for a TioEditText, a content FrameLayout, a LinearLayout and a WtTitleBar. After
 * forwarding the first three arguments to ViewDataBinding, it keeps searchEdit and contentFrame;
 * llSearch and titleBar are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nortanex.androidutils.widget.edittext.TioEditText;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

public abstract class SearchBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TioEditText searchEdit;
    @NonNull
    public final FrameLayout contentFrame;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TioEditText searchEdit
        , FrameLayout contentFrame
        , LinearLayout llSearch
        , WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.contentFrame = contentFrame;
    }
}
