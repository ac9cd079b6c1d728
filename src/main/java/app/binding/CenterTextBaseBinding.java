/*
 * Abstract base holding a single TextView as centerText; subclasses find the view, and this
 * constructor forwards component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CenterTextBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView centerText;

    public CenterTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView centerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerText = centerText;
    }
}
