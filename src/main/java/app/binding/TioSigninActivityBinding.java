/*
 * View binding for the sign-in screen that adds no view fields to PlainBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TioSigninActivityBinding extends PlainBinding {
    public TioSigninActivityBinding(DataBindingComponent c, View root) { super(c, root); }
}
