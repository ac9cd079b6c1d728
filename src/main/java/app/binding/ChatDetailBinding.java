/*
 * Binds a layout with a RelativeLayout root and twenty-six child views located by id. mapBindings
 * fills a 27-slot array from the id table, and the array constructor casts each slot to its widget
 * type, passes them to the base class in its parameter order and keeps slot 0 as rootLayout. With
 * no variables or observable fields, mDirtyFlags is the only state: invalidateAll raises it,
 * hasPendingBindings checks it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tio.longnong.R;

public class ChatDetailBinding extends ChatDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots run from 1 to 26 with no gaps, and slot 0 is the root. A new id needs the next
        // free slot, a higher count in the mapBindings call and a matching cast in the array
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 1);
        viewsWithIds.put(R.id.nac_root, 2);
        viewsWithIds.put(R.id.cover_img, 3);
        viewsWithIds.put(R.id.ll_btn_send, 4);
        viewsWithIds.put(R.id.btn_send_voice, 5);
        viewsWithIds.put(R.id.btn_send_picture, 6);
        viewsWithIds.put(R.id.btn_send_video, 7);
        viewsWithIds.put(R.id.btn_send_file, 8);
        viewsWithIds.put(R.id.new_comment, 9);
        viewsWithIds.put(R.id.avatar_img, 10);
        viewsWithIds.put(R.id.tip_ll, 11);
        viewsWithIds.put(R.id.tip_avatar, 12);
        viewsWithIds.put(R.id.tip_content, 13);
        viewsWithIds.put(R.id.msg_tip, 14);
        viewsWithIds.put(R.id.msg_tip_head, 15);
        viewsWithIds.put(R.id.msg_tip_name_count, 16);
        viewsWithIds.put(R.id.recyclerView, 17);
        viewsWithIds.put(R.id.load_fragment, 18);
        viewsWithIds.put(R.id.nac_layout, 19);
        viewsWithIds.put(R.id.iv_title_left_i, 20);
        viewsWithIds.put(R.id.fabu, 21);
        viewsWithIds.put(R.id.publish, 22);
        viewsWithIds.put(R.id.publish_ll, 23);
        viewsWithIds.put(R.id.image, 24);
        viewsWithIds.put(R.id.voice, 25);
        viewsWithIds.put(R.id.video, 26);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ChatDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }

    public ChatDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.avatar_img maps to slot 10 and is passed first, while R.id.recyclerView maps to
        // slot 17 and is passed twentieth. If a cast does not match the view in a slot, it throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (com.nortanex.androidutils.widget.imageview.TioImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (com.nortanex.androidutils.widget.imageview.TioImageView) bindings[3]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (com.nortanex.androidutils.widget.imageview.TioImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.welnolia.show.widget.TioRefreshView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's own tag is cleared once mapBindings has read it, and setRootTag then links
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then calls requestRebind outside the lock to schedule a
     * pass that ends in executeBindings.
     */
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
     * No layout variables exist, so the value is ignored and true is returned for any id.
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
