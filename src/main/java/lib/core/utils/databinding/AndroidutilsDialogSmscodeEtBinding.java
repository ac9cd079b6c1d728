/*
 * Binding for the SMS-code input dialog layout; it adds no view fields beyond what the base
 * binding holds.
 */
package lib.core.utils.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class AndroidutilsDialogSmscodeEtBinding extends PlainBinding {

    public AndroidutilsDialogSmscodeEtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
