/*
 * Abstract holder for two AppCompatImageViews and a TextView. The constructor forwards component,
 * root and field count to ViewDataBinding, then keeps all three views as public fields in the
 * order moreIcon, searchIcon, titleText, which subclasses must match when passing arguments.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTitleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final TextView titleText;

    public SearchTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView moreIcon
        , AppCompatImageView searchIcon
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreIcon = moreIcon;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
    }
}
