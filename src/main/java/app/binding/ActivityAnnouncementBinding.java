/*
 * Binding that keeps no views of its own; PlainBinding supplies everything it needs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAnnouncementBinding extends PlainBinding {
    public ActivityAnnouncementBinding(DataBindingComponent c, View root) { super(c, root); }
}
