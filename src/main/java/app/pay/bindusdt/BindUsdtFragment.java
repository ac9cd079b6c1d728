/*
 * Collects a USDT address from the form and hands the trimmed text to BindUsdtPresenter, which
 * reports back through the BindUsdtView callbacks. Success shows a confirmation dialog whose
 * confirm closes the screen. Failure shows the server message, or a fixed default when none is
 * given, and leaves the screen open.
 */
package app.pay.bindusdt;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nortanex.httpclient.model.response.PayBindCardConfirmResp;

import com.blankj.utilcode.util.StringUtils;
import app.pay.R;
import app.wallet.pay.databinding.AddUsdtFragmentBinding;
import app.common.fragment.MvpBindingFragment;
import lib.androidutils.core.tools.SingleClickChecker;
import app.lib.common.widget.ToastUtil;
import shared.core.ui.util.dialog.confirm.ConfirmDialog;

public class BindUsdtFragment extends MvpBindingFragment<BindUsdtPresenter,
        AddUsdtFragmentBinding> implements BindUsdtView {

    public static BindUsdtFragment newInstance() {
        BindUsdtFragment fragment = new BindUsdtFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Exposes this fragment to the layout binding as its fragment variable.
        binding.setFragment(this);
        // The presenter calls back into this view's hideLoading, which does nothing here.
        presenter.hideLoadingView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_add_usdt_fragment;
    }

    @Override
    public BindUsdtPresenter createPresenter() {
        return new BindUsdtPresenter(this);
    }

    public void onSubmitClick(View view) {
        // Taps rejected by SingleClickChecker return early, so a rejected tap sends no request.
        if (!SingleClickChecker.isValidClick(view))
            return;
        // Only zero-length text is rejected; whitespace-only input passes this check and is sent
        // as an empty string after trim.
        if (StringUtils.isEmpty(binding.etAddress.getText())) {
            ToastUtil.show("USDT地址不能为空");
            return;
        }
        presenter.bindUsdtAddress(binding.etAddress.getText().toString().trim());
    }

    @Override
    public void onBindSuccess(PayBindCardConfirmResp bindUsdtResp) {
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(getHostActivity());
        dialog.setMessage("添加成功");
        dialog.setOnConfirmListener(new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(View v, ConfirmDialog dialog) {
                dialog.close();
                // The dialog is closed before finish is called, so a successful bind ends with
                // leaving this screen.
                finish();
            }
        });
        dialog.build().show();
    }

    @Override
    public void onBindError(String errorMsg) {
        // A null or empty message is replaced by a fixed default text, so the error dialog is
        // never blank.
        if (TextUtils.isEmpty(errorMsg))
            errorMsg = "USTD信息有误，或卡已失效。请核对确认后再试！";

        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(getHostActivity());
        dialog.setMessage(errorMsg);
        dialog.setOnConfirmListener(new ConfirmDialog.OnClickListener() {
            @Override
            public void onClick(View v, ConfirmDialog dialog) {
                // Confirming just closes the dialog, leaving the entered address in place for
                // correction and resubmission.
                dialog.close();
            }
        });
        dialog.build().show();
    }

    @Override
    public void hideLoading() {

    }
}
