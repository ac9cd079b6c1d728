/*
 * Binds the publish-video layout through a table: mapBindings walks the inflated tree once and
 * puts each view whose id is in viewsWithIds into that id's array slot. The private constructor
 * then casts those slots into ImageFormBinding's fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.tio.longnong.R;

/**
 * Binding of activity_add_video_discover (publish a video to moments), seen by its screen as
 * ImageFormBinding.
 */
public class ActivityAddVideoDiscoverBinding extends ImageFormBinding {

    /**
     * Slots run from 1 to 9; no id maps to slot 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.scroll_view, 2);
        viewsWithIds.put(R.id.text_edit, 3);
        viewsWithIds.put(R.id.ll_top, 4);
        viewsWithIds.put(R.id.iv_pick_video, 5);
        viewsWithIds.put(R.id.rl_video_cover, 6);
        viewsWithIds.put(R.id.iv_video_cover, 7);
        viewsWithIds.put(R.id.bottom_layout, 8);
        viewsWithIds.put(R.id.release_btn, 9);
    }

    public ActivityAddVideoDiscoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must be larger than the largest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ActivityAddVideoDiscoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ImageFormBinding's parameter order, not slot order; swapping two views
        // of the same type would still compile.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (Button) bindings[9]
                , (ScrollView) bindings[2]
                , (LinearLayout) bindings[8]
                , (EditText) bindings[3]
                , (WtTitleBar) bindings[1]
        );
        // Tags the root with this binding, so the binding can later be fetched from that view.
        setRootTag(root);
    }
}
