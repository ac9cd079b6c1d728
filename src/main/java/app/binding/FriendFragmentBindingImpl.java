/*
 * Concrete binding for the friend fragment layout: a static table gives each bound view id a slot,
 * the constructor maps the inflated tree into an array by those slots, and it hands the typed
 * views to the parent. No variables or observables are bound, so the dirty-flag methods only track
 * whether a rebind is pending.
 */
package app.binding;

import android.view.View;

import com.tio.longnong.R;

public class FriendFragmentBindingImpl extends FriendFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root layout, so the ids take slots 1 to 4 and mapBindings needs
        // an array of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeTitleBar, 1);
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.contact_list_view, 3);
        sViewsWithIds.put(R.id.contacts_catalog_view, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public FriendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FriendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3, the contact list
        // view, goes first as listView.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (com.welnolia.show.widget.ContactsCatalogView) bindings[4]
            , (com.welnolia.show.widget.titlebar.HomeTitleBar) bindings[1]
            , (com.welnolia.show.widget.TioRefreshView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit makes hasPendingBindings report true until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
