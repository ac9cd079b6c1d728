package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/**
 * wallet_add_bankcard_activity: the root is the container of the screen's fragments.
 */
public class AddBankcardActivityBinding extends PlainBinding {
    public final View fragmentContainer;

    public AddBankcardActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        fragmentContainer = root;
    }
}
