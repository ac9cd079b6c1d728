/*
 * Binding of the change-phone screen, whose root view is itself the wizard's pager.
 */
package app.account.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nortanex.androidutils.widget.TioViewPager;

import app.binding.PlainBinding;

public class ActivityModifyPhoneBinding extends PlainBinding {
    @NonNull
    public final TioViewPager viewPager;

    public ActivityModifyPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast needs the layout's root to be a TioViewPager; any other root throws
        // ClassCastException here.
        viewPager = (TioViewPager) root;
    }
}
