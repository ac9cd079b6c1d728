/*
 * One page of the change-phone wizard on the shared code form: the page number in its arguments
 * picks the title, button, visible fields, where the code goes and what submit does. The presenter
 * is read from the hosting ModifyPhoneActivity, so the page works only inside that screen.
 */
package app.account.core.ui.modifyphone;

import android.os.Bundle;
import android.view.View;

import com.welnolia.account.feature.phone_modify.ModifyPhoneActivity;

import app.account.core.ui.CodeFormFragment;

/**
 * A page of the change-phone wizard: 0 the current phone's code, 1 the new phone and its code, 2 done.
 */
public class ModifyPhonePageFragment extends CodeFormFragment {
    /**
     * The pager adapter reports this as its item count.
     */
    static final int PAGES = 3;

    static ModifyPhonePageFragment newInstance(int page) {
        ModifyPhonePageFragment fragment = new ModifyPhonePageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    private int page() {
        // requireArguments throws if no Bundle was set, so pages must be made through newInstance.
        return requireArguments().getInt("page");
    }

    private ModifyPhonePresenter presenter() {
        return ((ModifyPhoneActivity) requireActivity()).presenter;
    }

    @Override
    protected void initForm() {
        int page = page();
        titleView.setText(page == 0 ? "验证当前手机号" : page == 1 ? "绑定新手机号" : "手机号更换成功");
        submitView.setText(page == 0 ? "下一步" : page == 1 ? "确定" : "完成");
        accountEdit.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        // Pages 0 and 1 show the code field, and the next line gives the send-code view the same
        // visibility; page 2 hides both.
        codeEdit.setVisibility(page < 2 ? View.VISIBLE : View.GONE);
        getCodeView.setVisibility(codeEdit.getVisibility());
    }

    @Override
    protected String codeAddress() {
        // Page 0 sends to the phone the presenter loaded, which stays null until its start request
        // succeeds.
        return page() == 0 ? presenter().oldPhone : super.codeAddress();
    }

    @Override
    protected void submit() {
        if (page() == 0) {
            presenter().checkOldPhone(text(codeEdit));
        } else if (page() == 1) {
            presenter().changePhone(text(accountEdit), text(codeEdit));
        } else {
            // On the done page the button acts as back.
            requireActivity().onBackPressed();
        }
    }
}
