/*
 * Abstract holder for a CheckBox, a TextView and a background view. The constructor keeps the
 * CheckBox as selectAllCheckBox and stores the tvTopTip argument as tipText; vTopBg is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectAllBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final TextView tipText;

    public SelectAllBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox selectAllCheckBox
        , TextView tvTopTip
        , View vTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllCheckBox = selectAllCheckBox;
        this.tipText = tvTopTip;
    }
}
