package app.account.core.ui.bindphone;

import com.nortanex.httpclient.model.request.BindPhoneReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import app.account.core.ui.CodeFormFragment;
import app.lib.common.widget.ToastUtil;
import lib.common.data.manager.UserManager;
import net.http.client.callback.HttpCallback;

/**
 * Binds a phone to the current user with the code sent to it; the screen closes once bound.
 */
public class BindPhoneFragment extends CodeFormFragment {
    private boolean binding;

    /** The screen may not be left while the binding is under way. */
    public boolean canGoBack() {
        return !binding;
    }

    @Override
    protected void initForm() {
        titleView.setText("绑定手机号");
        submitView.setText("绑定");
    }

    @Override
    protected void submit() {
        binding = true;
        new BindPhoneReq(text(accountEdit), text(codeEdit)).setCancelTag(this).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                binding = false;
                UserManager.update(user);
                ToastUtil.show("绑定成功");
                requireActivity().finish();
            }

            @Override
            public void onTioError(String msg) {
                binding = false;
                super.onTioError(msg);
            }
        });
    }
}
