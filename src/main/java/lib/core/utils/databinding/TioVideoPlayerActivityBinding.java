package lib.core.utils.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

public class TioVideoPlayerActivityBinding extends PlainBinding {

    public TioVideoPlayerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
