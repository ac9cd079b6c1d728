/*
 * Binding of a container layout that keeps no views; screens use only its root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainTabFragmentContainerBinding extends PlainBinding {

    public MainTabFragmentContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
