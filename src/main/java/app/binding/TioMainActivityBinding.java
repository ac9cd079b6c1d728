/*
 * Main-screen binding: mapBindings walks the layout once and puts the tab strip, drop cover and
 * pager into slots 1 to 3, and the private constructor casts those slots into
 * TabPagerBaseBinding's fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.tio.longnong.R;
import com.welnolia.show.widget.PagerSlidingTabStrip;
import com.welnolia.show.widget.reference.drop.DropCover;

public class TioMainActivityBinding extends TabPagerBaseBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tab_strip, 1);
        viewsWithIds.put(R.id.drop_cover, 2);
        viewsWithIds.put(R.id.pager, 3);
    }

    public TioMainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3; no id maps to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private TioMainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes nothing.
        super(bindingComponent, root, 0
                , (PagerSlidingTabStrip) bindings[1]
                , (DropCover) bindings[2]
                , (ViewPager) bindings[3]
        );
        // Tags the root so the binding can be fetched from it.
        setRootTag(root);
    }
}
