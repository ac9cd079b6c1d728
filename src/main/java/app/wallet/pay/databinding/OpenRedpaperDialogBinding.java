/*
 * Wraps the inflated root view for data binding; it looks up no child views and declares no
 * variables.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class OpenRedpaperDialogBinding extends PlainBinding {

    public OpenRedpaperDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
