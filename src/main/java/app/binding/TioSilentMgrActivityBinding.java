package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TioSilentMgrActivityBinding extends PlainBinding {
    public TioSilentMgrActivityBinding(DataBindingComponent c, View root) { super(c, root); }
}
