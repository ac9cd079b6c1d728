/*
 * Holds only the root view; no variables are bound and no views kept.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebUrlBinding extends PlainBinding {
    public ActivityWebUrlBinding(DataBindingComponent c, View root) { super(c, root); }
}
