/*
 * Passes the component and root view straight to PlainBinding and keeps no views, variables or
 * state at all.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class RechargeResultFragmentProcessBinding extends PlainBinding {

    public RechargeResultFragmentProcessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
