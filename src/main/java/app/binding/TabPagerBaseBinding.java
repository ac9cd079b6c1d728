/*
 * Abstract holder for a PagerSlidingTabStrip, a DropCover and a ViewPager. It forwards component,
 * root and field count to the PlainBinding constructor and keeps tabStrip and pager; cover is not
 * stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.welnolia.show.widget.PagerSlidingTabStrip;
import com.welnolia.show.widget.reference.drop.DropCover;

public abstract class TabPagerBaseBinding extends PlainBinding {

    // views
    @NonNull
    public final PagerSlidingTabStrip tabStrip;
    @NonNull
    public final ViewPager pager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PagerSlidingTabStrip tabStrip
        , DropCover cover
        , ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabStrip = tabStrip;
        this.pager = pager;
    }
}
