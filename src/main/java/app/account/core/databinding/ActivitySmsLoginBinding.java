/*
 * Binding of the code-login screen: its root is the fragment container, and its "view" variable
 * holds a SmsLoginActivity.
 */
package app.account.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnolia.account.feature.login_sms.SmsLoginActivity;

public class ActivitySmsLoginBinding extends FragmentHostBinding<SmsLoginActivity> {

    public ActivitySmsLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
