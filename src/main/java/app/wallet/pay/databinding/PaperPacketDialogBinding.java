/*
 * Holds the layout's root through PlainBinding alone, with no looked-up views, no variables and no
 * binding logic.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class PaperPacketDialogBinding extends PlainBinding {

    public PaperPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
