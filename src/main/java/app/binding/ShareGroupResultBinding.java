/*
 * Holds the single RecyclerView of the fragment_share_group_result layout, and its static inflate
 * methods build the concrete binding through the data binding library. The two-argument form uses
 * the library's default component and passes through to the four-argument one, whose result is
 * cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;

public abstract class ShareGroupResultBinding extends ViewDataBinding {

    public final RecyclerView resultList;

    /**
     * The list is the only view kept.
     */
    public ShareGroupResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView resultList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
    }

    public static ShareGroupResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareGroupResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShareGroupResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_group_result, root, attachToRoot, component);
    }
}
