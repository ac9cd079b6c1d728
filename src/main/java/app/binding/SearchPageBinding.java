/*
 * Holds typed references to the search input, result list and title bar of one layout; llSearch
 * and statusBar are passed in but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.androidutils.widget.edittext.TioEditText;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

public abstract class SearchPageBinding extends ViewDataBinding {

    public final TioEditText etInput;

    public final RecyclerView recyclerView;

    public final WtTitleBar titleBar;

    /**
     * Only the component, root and field count go to ViewDataBinding; each view is stored once and
     * never reassigned, as the fields are final.
     */
    public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TioEditText etInput, LinearLayout llSearch, RecyclerView recyclerView, FrameLayout statusBar, WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
