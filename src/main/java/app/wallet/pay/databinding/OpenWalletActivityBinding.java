/*
 * Passes the component and root view straight to PlainBinding and keeps no views, variables or
 * state.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class OpenWalletActivityBinding extends PlainBinding {

    public OpenWalletActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
