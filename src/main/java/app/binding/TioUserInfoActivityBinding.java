/*
 * View binding for the user-info screen; it adds no view fields to PlainBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TioUserInfoActivityBinding extends PlainBinding {
    public TioUserInfoActivityBinding(DataBindingComponent c, View root) { super(c, root); }
}
