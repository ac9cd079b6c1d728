/*
 * View binding for the session title bar, with no view fields of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TitlebarSessionBinding extends PlainBinding {
    public TitlebarSessionBinding(DataBindingComponent c, View root) { super(c, root); }
}
