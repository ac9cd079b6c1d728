/*
 * Binds a layout whose root is a ConstraintLayout with twelve child views found by id. The public
 * constructor has mapBindings fill a 13-slot array, and the array constructor casts the slots,
 * hands them to the base class and keeps slot 0 as rootLayout. No variables or observed fields
 * exist, so mDirtyFlags is the only state: invalidateAll sets it to 1 and executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tio.longnong.R;

public class LoginBinding extends LoginBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 12 follow the order of this table. Slot 0 is the root, which is why the count
        // passed to mapBindings is 13.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_topBg, 1);
        viewsWithIds.put(R.id.tv_pageDesc, 2);
        viewsWithIds.put(R.id.iv_logo, 3);
        viewsWithIds.put(R.id.tv_emailTxt, 4);
        viewsWithIds.put(R.id.edit_login_account, 5);
        viewsWithIds.put(R.id.v_emailLine, 6);
        viewsWithIds.put(R.id.tv_pwdTxt, 7);
        viewsWithIds.put(R.id.edit_login_password, 8);
        viewsWithIds.put(R.id.v_pwdLine, 9);
        viewsWithIds.put(R.id.button_login_button, 10);
        viewsWithIds.put(R.id.button_login_forget_pwd, 11);
        viewsWithIds.put(R.id.register_login_tip, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: R.id.button_login_button maps to slot 10, is cast to TextView and passed
        // first, so it becomes loginButton. R.id.edit_login_account maps to slot 5 and becomes
        // accountEdit.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.nortanex.androidutils.widget.edittext.TioEditText) bindings[5]
                , (com.nortanex.androidutils.widget.edittext.TioEditText) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones after super returned. This
        // call lowers them to 1 and schedules the first pass.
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

    /**
     * The value is discarded, and any id reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
