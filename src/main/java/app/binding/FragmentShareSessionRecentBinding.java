/*
 * Binding that keeps no views of its own; PlainBinding supplies everything it needs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentShareSessionRecentBinding extends PlainBinding {
    public FragmentShareSessionRecentBinding(DataBindingComponent c, View root) { super(c, root); }
}
