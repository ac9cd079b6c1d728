/*
 * Abstract holder for a layout's views: subclasses cast twelve views and pass them in, and the
 * constructor forwards the binding component, root and field count to ViewDataBinding and keeps
 * six of the views as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nortanex.androidutils.widget.edittext.TioEditText;

public abstract class LoginBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView forgetPwdButton;
    @NonNull
    public final TioEditText accountEdit;
    @NonNull
    public final TioEditText passwordEdit;
    @NonNull
    public final TextView registerTip;
    @NonNull
    public final TextView pageDesc;

    /**
     * logoImage, topBgImage, emailTxt, pwdTxt, vEmailLine and vPwdLine are accepted but not
     * stored. This class exposes only the two buttons, the two edit fields, registerTip and
     * pageDesc.
     */
    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loginButton
        , TextView forgetPwdButton
        , TioEditText accountEdit
        , TioEditText passwordEdit
        , ImageView logoImage
        , ImageView topBgImage
        , TextView registerTip
        , TextView emailTxt
        , TextView pageDesc
        , TextView pwdTxt
        , View vEmailLine
        , View vPwdLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.forgetPwdButton = forgetPwdButton;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.registerTip = registerTip;
        this.pageDesc = pageDesc;
    }
}
