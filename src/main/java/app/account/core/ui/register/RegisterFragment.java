/*
 * First registration step: it shows the password and nick fields the shared form hides, and sends
 * phone, code, password and nick in one request. On success the user goes through the app's login
 * path, then the hosting RegisterActivity shows the e-mail step.
 */
package app.account.core.ui.register;

import android.view.View;

import com.nortanex.httpclient.model.request.RegisterReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.welnolia.account.feature.register.RegisterActivity;

import app.AppHelper;
import app.account.core.ui.CodeFormFragment;
import net.http.client.callback.HttpCallback;

/**
 * Registration's first step: phone, its code, password and nick. The new user is logged in, and the e-mail
 * step follows.
 */
public class RegisterFragment extends CodeFormFragment {

    @Override
    protected void initForm() {
        titleView.setText("注册");
        passwordEdit.setVisibility(View.VISIBLE);
        nickEdit.setVisibility(View.VISIBLE);
        submitView.setText("下一步");
    }

    @Override
    protected void submit() {
        // The password alone is not trimmed, so spaces typed in it are kept.
        new RegisterReq(text(accountEdit), text(codeEdit), passwordEdit.getText().toString(), text(nickEdit))
                .setCancelTag(this).executeAsync(new HttpCallback<UserCurrResp>() {
                    @Override
                    public void onTioSuccess(UserCurrResp user) {
                        // onLogin stores the user in UserManager before the e-mail step is shown.
                        AppHelper.getInstance().onLogin(user);
                        ((RegisterActivity) requireActivity()).showBindEmail();
                    }
                });
    }
}
