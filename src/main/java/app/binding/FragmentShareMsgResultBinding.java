package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentShareMsgResultBinding extends PlainBinding {
    public FragmentShareMsgResultBinding(DataBindingComponent c, View root) { super(c, root); }
}
