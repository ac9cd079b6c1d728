package com.welnolia.show.feature.login;

import android.os.Bundle;

import com.nortanex.httpclient.model.request.LoginReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.tio.longnong.R;
import com.welnolia.account.feature.login_sms.SmsLoginActivity;
import com.welnolia.account.feature.register.RegisterActivity;
import com.welnolia.show.feature.main.MainActivity;

import app.AppHelper;
import app.binding.LoginBinding;
import app.lib.common.widget.ToastUtil;
import lib.androidutils.core.page.BaseBindingActivity;
import net.http.client.callback.HttpCallback;

/**
 * Password login, the first screen while no login is kept. The account is the account name, the phone or the
 * e-mail address. Forget-password leads to the SMS-code login, the register tip to registration.
 */
public class LoginActivity extends BaseBindingActivity<LoginBinding> {

    @Override
    public int getContentViewId() {
        return R.layout.tio_login_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.loginButton.setOnClickListener(v -> login());
        binding.forgetPwdButton.setOnClickListener(v -> SmsLoginActivity.start(this));
        binding.registerTip.setOnClickListener(v -> RegisterActivity.start(this));
    }

    private void login() {
        String account = binding.accountEdit.getText().toString().trim();
        String pwd = binding.passwordEdit.getText().toString();
        if (account.isEmpty() || pwd.isEmpty()) {
            ToastUtil.show(account.isEmpty() ? "请输入账号" : "请输入密码");
            return;
        }
        new LoginReq(account, pwd).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                AppHelper.getInstance().onLogin(user);
                MainActivity.start(LoginActivity.this);
            }
        });
    }
}
