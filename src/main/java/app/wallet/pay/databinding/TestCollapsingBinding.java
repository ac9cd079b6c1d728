/*
 * Gives the layout a binding type with nothing beyond the root view passed on to PlainBinding.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class TestCollapsingBinding extends PlainBinding {

    public TestCollapsingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
