/*
 * Binding of the bind-phone screen: its root is the fragment container, and its "view" variable
 * holds a BindPhoneActivity.
 */
package app.account.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnolia.account.feature.bind_phone.BindPhoneActivity;

public class ActivityBindPhoneBinding extends FragmentHostBinding<BindPhoneActivity> {

    public ActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
