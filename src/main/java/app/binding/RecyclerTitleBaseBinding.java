/*
 * Abstract holder for a RecyclerView and a WtTitleBar. The constructor passes its first three
 * arguments to ViewDataBinding and keeps only the RecyclerView; titleBar is not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

public abstract class RecyclerTitleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , WtTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
