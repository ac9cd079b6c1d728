/*
 * Concrete binding for the profile page layout. A static table assigns each of twenty-nine bound
 * view ids a slot, mapBindings fills a thirty-entry array from the inflated tree, and the second
 * constructor casts each slot into the parent's long parameter list. Since no variables or
 * observables are bound, the other methods only keep a dirty flag that says whether a rebind is
 * pending.
 */
package app.binding;

import android.view.View;

import com.tio.longnong.R;

public class MinePageBindingImpl extends MinePageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // From slot 8 on, the table mostly pairs a row layout with its icon, e.g. rl_account in 8
        // and iv_account in 9; slot 0 is the root ConstraintLayout, and the highest slot, 29,
        // fixes the array size of 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_hiv_avatar, 1);
        sViewsWithIds.put(R.id.hiv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
        sViewsWithIds.put(R.id.iv_edit_sign, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.iv_qrcode, 7);
        sViewsWithIds.put(R.id.rl_account, 8);
        sViewsWithIds.put(R.id.iv_account, 9);
        sViewsWithIds.put(R.id.rl_wallet, 10);
        sViewsWithIds.put(R.id.iv_wallet, 11);
        sViewsWithIds.put(R.id.rl_invitation_code, 12);
        sViewsWithIds.put(R.id.iv_invitation_code, 13);
        sViewsWithIds.put(R.id.rl_modifyInfo, 14);
        sViewsWithIds.put(R.id.iv_modifyInfo, 15);
        sViewsWithIds.put(R.id.rl_collection, 16);
        sViewsWithIds.put(R.id.iv_collection, 17);
        sViewsWithIds.put(R.id.rl_order, 18);
        sViewsWithIds.put(R.id.iv_order, 19);
        sViewsWithIds.put(R.id.rl_sm, 20);
        sViewsWithIds.put(R.id.iv_sm, 21);
        sViewsWithIds.put(R.id.rl_penyouquan, 22);
        sViewsWithIds.put(R.id.iv_penyouquan, 23);
        sViewsWithIds.put(R.id.moredd, 24);
        sViewsWithIds.put(R.id.msg_count, 25);
        sViewsWithIds.put(R.id.rl_server, 26);
        sViewsWithIds.put(R.id.iv_server, 27);
        sViewsWithIds.put(R.id.rl_settings, 28);
        sViewsWithIds.put(R.id.iv_settings, 29);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirty is the highest slot, 29, plus one, so every table slot has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public MinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 2, hiv_avatar, comes first and
        // becomes avatarView; slot 7, iv_qrcode, arrives as ivQrcodeIcon and becomes qrCodeView;
        // slot 1, rl_hiv_avatar, arrives as rlHivAvatar. A mismatched slot here fails at the cast
        // or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.nortanex.androidutils.widget.imageview.TioImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits before the constructor body runs; this
                // narrows them to one bit, which still makes hasPendingBindings return true until
                // executeBindings clears it.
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
