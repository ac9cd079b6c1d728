/*
 * Second registration step on the shared form: the account field is switched to e-mail input, and
 * on success a toast shows and the main screen starts.
 */
package app.account.core.ui.register;

import android.text.InputType;

import com.nortanex.httpclient.model.request.BindEmailReq;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.welnolia.show.feature.main.MainActivity;

import app.account.core.ui.CodeFormFragment;
import app.lib.common.widget.ToastUtil;
import net.http.client.callback.HttpCallback;

/**
 * Registration's second step: the new user's e-mail address and its code; the tabs open once it is bound.
 */
public class BindEmailFragment extends CodeFormFragment {

    @Override
    protected void initForm() {
        titleView.setText("绑定邮箱");
        accountEdit.setHint("邮箱");
        // Only this step's account field gets the e-mail hint and input type.
        accountEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        submitView.setText("完成");
    }

    @Override
    protected void submit() {
        // Tagged with this fragment, so CodeFormFragment's onDestroyView cancels the request if
        // the view goes away first.
        new BindEmailReq(text(accountEdit), text(codeEdit)).setCancelTag(this).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                ToastUtil.show("注册成功");
                MainActivity.start(requireActivity());
            }
        });
    }
}
