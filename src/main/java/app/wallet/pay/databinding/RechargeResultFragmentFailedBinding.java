/*
 * Wraps the inflated root view for data binding; it looks up no child views and declares no
 * variables at all.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class RechargeResultFragmentFailedBinding extends PlainBinding {

    public RechargeResultFragmentFailedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
