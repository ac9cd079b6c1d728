package app.account.core.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.nortanex.httpclient.model.request.SendCodeReq;
import com.tio.longnong.R;

import app.account.core.Layouts;
import app.framework.base.ui.BaseFragment;
import app.lib.common.widget.ToastUtil;
import net.http.client.callback.HttpCallback;

/**
 * A step of the account screens: a phone or e-mail address, the code the server sends to it ("获取验证码"), the
 * fields the step needs, and its button. Password and nick are hidden unless the step shows them.
 */
public abstract class CodeFormFragment extends BaseFragment {
    protected TextView titleView, accountEdit, codeEdit, getCodeView, passwordEdit, nickEdit, submitView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layouts.codeForm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.tv_title);
        accountEdit = view.findViewById(R.id.et_account);
        codeEdit = view.findViewById(R.id.et_code);
        getCodeView = view.findViewById(R.id.tv_get_code);
        passwordEdit = view.findViewById(R.id.et_password);
        nickEdit = view.findViewById(R.id.et_nick);
        submitView = view.findViewById(R.id.tv_submit);
        getCodeView.setOnClickListener(v -> new SendCodeReq(codeAddress()).executeAsync(new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                ToastUtil.show("验证码已发送");
            }
        }));
        submitView.setOnClickListener(v -> submit());
        initForm();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
    }

    /** Where the code goes: the address typed in. */
    protected String codeAddress() {
        return text(accountEdit);
    }

    protected static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** Sets the step's title and button, and shows or hides its fields. */
    protected abstract void initForm();

    protected abstract void submit();
}
