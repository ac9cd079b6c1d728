/*
 * Binding holder for the tio_friend_fragment layout: it keeps typed references to the list view,
 * contacts catalog, title bar and refresh view, and its static inflate methods build the concrete
 * binding through the data binding library. Callers inflate the layout, then reach the child views
 * through the public final fields instead of looking them up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welnolia.show.widget.ContactsCatalogView;
import com.welnolia.show.widget.TioRefreshView;
import com.welnolia.show.widget.titlebar.HomeTitleBar;
import com.tio.longnong.R;

public abstract class FriendFragmentBinding extends ViewDataBinding {

    public final ListView listView;

    public final ContactsCatalogView contactsCatalogView;

    public final HomeTitleBar homeTitleBar;

    public final TioRefreshView refreshView;

    /**
     * Stores the four child views once; the subclass passes them in already cast from the mapped
     * view array.
     */
    public FriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, ContactsCatalogView contactsCatalogView, HomeTitleBar homeTitleBar, TioRefreshView refreshView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.contactsCatalogView = contactsCatalogView;
        this.homeTitleBar = homeTitleBar;
        this.refreshView = refreshView;
    }

    /**
     * Fills in the library's default binding component, then delegates to the four-argument
     * overload.
     */
    public static FriendFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FriendFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FriendFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tio_friend_fragment, root, attachToRoot, component);
    }
}
