/*
 * Binds a layout whose root is a LinearLayout with four child views found by id. mapBindings fills
 * a 5-slot array, and the array constructor casts the EditText, ImageView, FrameLayout and
 * WtTitleBar slots, passes them to the base class and keeps slot 0 as rootLayout. No variables or
 * observed fields exist, so mDirtyFlags is the only binding state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tio.longnong.R;

public class WelcomeBinding extends WelcomeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 4, and the root takes slot 0, giving the count of 5.
        viewsWithIds.put(R.id.statusBar, 1);
        viewsWithIds.put(R.id.titleBar, 2);
        viewsWithIds.put(R.id.edt_welcomes, 3);
        viewsWithIds.put(R.id.iv_welcome, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 3 (R.id.edt_welcomes) goes first as an
        // EditText, then slot 4 as an ImageView, then statusBar's slot 1 as a FrameLayout and
        // titleBar's slot 2 as a WtTitleBar.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (com.nortanex.androidutils.widget.titlebar.WtTitleBar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finishes a pass by resetting the flags; no view is touched.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
