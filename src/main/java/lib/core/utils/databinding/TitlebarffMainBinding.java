/*
 * Binding for the titlebarff layout, with no child view fields of its own.
 */
package lib.core.utils.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class TitlebarffMainBinding extends PlainBinding {

    public TitlebarffMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
