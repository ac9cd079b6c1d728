/*
 * Code-login step on the shared form: it sends phone and code, stores the returned user through
 * AppHelper.onLogin, then starts the main screen.
 */
package app.account.core.ui.smslogin;

import com.nortanex.httpclient.model.request.SmsLoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.welnolia.show.feature.main.MainActivity;

import app.AppHelper;
import app.account.core.ui.CodeFormFragment;
import net.http.client.callback.HttpCallback;

/**
 * Login with a registered phone and the code sent to it; the tabs open once logged in.
 */
public class SmsLoginFragment extends CodeFormFragment {

    public static SmsLoginFragment newInstance() {
        return new SmsLoginFragment();
    }

    @Override
    protected void initForm() {
        titleView.setText("短信验证码登录");
        submitView.setText("登录");
    }

    @Override
    protected void submit() {
        // The cancel tag ties the request to this fragment; onDestroyView cancels it.
        new SmsLoginReq(text(accountEdit), text(codeEdit)).setCancelTag(this).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                // The user is stored before the main screen starts, so it is already in
                // UserManager then.
                AppHelper.getInstance().onLogin(user);
                MainActivity.start(requireActivity());
            }
        });
    }
}
