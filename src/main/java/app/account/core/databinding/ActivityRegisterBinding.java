/*
 * Binding of the register screen: its root is the fragment container, and its "view" variable
 * holds a RegisterActivity.
 */
package app.account.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnolia.account.feature.register.RegisterActivity;

public class ActivityRegisterBinding extends FragmentHostBinding<RegisterActivity> {

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
