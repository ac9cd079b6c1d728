/*
 * Binding that keeps no views of its own; PlainBinding supplies everything it needs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentNonFriendApplyBinding extends PlainBinding {
    public FragmentNonFriendApplyBinding(DataBindingComponent c, View root) { super(c, root); }
}
