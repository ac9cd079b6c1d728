package lib.core.utils.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class TioActivityBrowserBinding extends PlainBinding {

    public TioActivityBrowserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
