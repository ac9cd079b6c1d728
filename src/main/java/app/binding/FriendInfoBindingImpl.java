/*
 * Concrete binding for the friend detail layout. A static table gives each of the eighteen bound
 * view ids a slot, mapBindings fills an array from the inflated tree using that table, and the
 * second constructor casts each slot and passes it to the parent in its parameter order. With no
 * variables or observables, the remaining methods keep only a dirty flag that marks whether a
 * rebind is pending.
 */
package app.binding;

import android.view.View;

import com.tio.longnong.R;

public class FriendInfoBindingImpl extends FriendInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; the ids fill slots 1 to 18, which is why
        // mapBindings is asked for 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_topBg, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.hiv_avatar, 3);
        sViewsWithIds.put(R.id.tv_remarkOrName, 4);
        sViewsWithIds.put(R.id.container_remark, 5);
        sViewsWithIds.put(R.id.tv_remark_title, 6);
        sViewsWithIds.put(R.id.tv_remark_subtitle, 7);
        sViewsWithIds.put(R.id.container_nick, 8);
        sViewsWithIds.put(R.id.tv_nick_title, 9);
        sViewsWithIds.put(R.id.tv_nick_subtitle, 10);
        sViewsWithIds.put(R.id.container_address, 11);
        sViewsWithIds.put(R.id.tv_address_title, 12);
        sViewsWithIds.put(R.id.tv_address_subtitle, 13);
        sViewsWithIds.put(R.id.container_sign, 14);
        sViewsWithIds.put(R.id.tv_sign_title, 15);
        sViewsWithIds.put(R.id.tv_sign_subtitle, 16);
        sViewsWithIds.put(R.id.tv_deleteFriend, 17);
        sViewsWithIds.put(R.id.tv_p2pTalk, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FriendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 19 is one more than the highest slot, 18, so every slot in the table has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FriendInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: the first four arguments are the containers from slots 11,
        // 8, 5 and 14, and tv_remarkOrName in slot 4 arrives as tvRemarkOrName, which the parent
        // stores as remarkView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.nortanex.androidutils.widget.imageview.TioImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.nortanex.androidutils.widget.titlebar.WtTitleBarFF) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be found from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any id and value and stores nothing, returning true for every call.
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
