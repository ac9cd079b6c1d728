/*
 * Holds the layout's root through PlainBinding alone, with no looked-up views, no variables and no
 * binding logic.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class ModifyPayPwdActivityBinding extends PlainBinding {

    public ModifyPayPwdActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
