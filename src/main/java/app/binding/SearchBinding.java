/*
 * Binds a ConstraintLayout root with four child views found by id. mapBindings fills a 5-slot
 * array, and the array constructor casts each slot, hands the edit field, FrameLayout,
 * LinearLayout and WtTitleBar to the base class, and keeps slot 0 as rootLayout. Binding state is
 * a single dirty value that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tio.longnong.R;

public class SearchBinding extends SearchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // R.id.et_input takes slot 3 and becomes searchEdit, and R.id.frameLayout takes slot 4 and
        // becomes contentFrame. Changing a slot here means changing the matching cast in the array
        // constructor.
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.ll_search, 2);
        viewsWithIds.put(R.id.et_input, 3);
        viewsWithIds.put(R.id.frameLayout, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.nortanex.androidutils.widget.edittext.TioEditText) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.nortanex.androidutils.widget.titlebar.WtTitleBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding after the root's own tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * There are no observed fields, so this returns false for every change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
