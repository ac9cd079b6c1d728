/*
 * Shows the user's real name, ID number and masked mobile through observable fields bound in the
 * layout, and links to the bank card list and the add card screens. The presenter is created in
 * onCreate, reloads when the network status rises above 1, and is detached in onDestroy. It
 * reports back through onRealInfo to fill the fields or through showEmpty to clear them.
 */
package com.welnolia.newpay.feature.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nortanex.httpclient.model.response.PayRealInfoResp;

import lib.androidutils.core.page.BaseBindingActivity;
import app.pay.module.Layouts;
import app.wallet.pay.databinding.AccountActivityBinding;
import app.pay.module.feature.account.mvp.AccountPresenter;
import app.pay.module.feature.account.mvp.AccountView;
import app.pay.module.util.SignUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.welnolia.newpay.feature.bankcard_add.AddBankCardActivity;
import com.welnolia.newpay.feature.bankcard_my.MyBankCardActivity;

public class AccountActivity extends BaseBindingActivity<AccountActivityBinding> implements AccountView {

    /**
     * Start as empty strings so the bound views show blank text before the presenter answers.
     */
    public final ObservableField<String> nameData = new ObservableField<>("");
    public final ObservableField<String> cardNoData = new ObservableField<>("");
    public final ObservableField<String> mobileData = new ObservableField<>("");

    /**
     * 跳转到账户界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    public AccountPresenter presenter;

    @Override
    public int getLayoutId() {
        return Layouts.activity_account;
    }

    @Override
    public void onNetStatusChanged(int netStatus) {
        super.onNetStatusChanged(netStatus);
        // Only status values above 1 trigger a reload; 0 and 1 just pass to the base class.
        if (netStatus > 1) {
            presenter.reload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity as the layout's data source, which is how the three observable
        // fields reach the views.
        binding.setData(this);
        presenter = new AccountPresenter(this);
        presenter.init();
        binding.bankCardView.setOnClickListener(v -> MyBankCardActivity.start(this));
        binding.addBankCardView.setOnClickListener(v -> AddBankCardActivity.start(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onRealInfo(PayRealInfoResp data) {
        // 真名
        nameData.set(data.name);
        // 身份证号
        cardNoData.set(data.cardno);
        // 手机号打码
        mobileData.set(SignUtil.maskMobile(data.mobile));
    }

    @Override
    public void showEmpty() {
        // INVISIBLE keeps the views' space, so their heights are cut to 12dp next to leave only a
        // small gap.
        binding.contentLayout.setVisibility(View.INVISIBLE);
        binding.tipLayout.setVisibility(View.INVISIBLE);
        // 设置高度为 12dp
        binding.contentLayout.getLayoutParams().height = SizeUtils.dp2px(12.0F);
        binding.tipLayout.getLayoutParams().height = SizeUtils.dp2px(12.0F);
        // 清空数据
        nameData.set("");
        cardNoData.set("");
        mobileData.set("");
    }
}
