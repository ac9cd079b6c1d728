/*
 * Binding for the main title bar layout, with no child view fields of its own.
 */
package lib.core.utils.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class TitlebarMainBinding extends PlainBinding {

    public TitlebarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
