/*
 * Forwards component, root and field count to ViewDataBinding; the TextView and View arguments are
 * not kept.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopTipBaseBinding extends ViewDataBinding {

    public TopTipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTopTip
        , View vTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
