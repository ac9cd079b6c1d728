/*
 * Binding for the list cell layout; it exposes no child views beyond what PlainBinding holds.
 */
package lib.core.utils.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class AndroidutilsListCellBinding extends PlainBinding {

    public AndroidutilsListCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
