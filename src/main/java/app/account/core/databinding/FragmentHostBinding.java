package app.account.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.binding.PlainBinding;

/**
 * Binding of an account screen whose root is the container its fragments go into.
 */
public abstract class FragmentHostBinding<A> extends PlainBinding {
    @NonNull
    public final View fragmentContainer;
    /** The layout's variable "view": the screen. */
    public A view;

    protected FragmentHostBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        fragmentContainer = root;
    }

    public void setView(A view) {
        this.view = view;
    }
}
