/*
 * Holds the single RecyclerView of the fragment_share_msg_recent layout; its static inflate
 * methods build the concrete binding through the data binding library, with the two-argument form
 * filling in the default component before delegating.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;

public abstract class ShareMsgRecentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ShareMsgRecentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ShareMsgRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareMsgRecentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast to this type.
        return (ShareMsgRecentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_msg_recent, root, attachToRoot, component);
    }
}
