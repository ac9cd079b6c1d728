/*
 * Runs a two-step flow for adding a bank card: a card number fragment comes first, and on next it
 * is replaced by a card info fragment that carries the number. Pressing back always asks for
 * confirmation first, and the activity closes only on "是".
 */
package com.welnolia.newpay.feature.bankcard_add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lib.androidutils.core.page.BaseBindingActivity;
import shared.core.ui.util.dialog.confirm.ConfirmDialog;
import app.pay.module.Layouts;
import app.wallet.pay.databinding.AddBankcardActivityBinding;
import app.pay.module.feature.bankcard.CardInfoFragment;
import app.pay.module.feature.cardno.CardNoFragment;
import app.pay.module.feature.cardno.CardNoOptions;
import com.blankj.utilcode.util.FragmentUtils;

public class AddBankCardActivity extends BaseBindingActivity<AddBankcardActivityBinding> {

    /**
     * 跳转到添加银行卡界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return Layouts.activity_add_bank_card;
    }

    @Override
    public void onBackPressed() {
        // Both answers close the prompt, and only "是" goes on to leave the screen.
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder("是否退出绑卡");
        dialog.setNegativeText("否");
        dialog.setPositiveText("是");
        dialog.setListener(new ConfirmDialog.OnBtnClickListener() {
            @Override
            public void onPositiveClick(View view, ConfirmDialog base) {
                confirmExit();
                base.dismiss();
            }

            @Override
            public void onNegativeClick(View view, ConfirmDialog base) {
                base.dismiss();
            }
        });
        ConfirmDialog popup = dialog.build();
        popup.show(getActivity());
    }

    /**
     * Calls the base onBackPressed directly, so leaving does not pass through the override again
     * and reopen the prompt.
     */
    private void confirmExit() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CardNoFragment fragment = CardNoFragment.newInstance(CardNoOptions.create());
        fragment.setOnNextListener(new CardNoFragment.OnNextListener() {
            @Override
            public void onNext(String bankcardNo) {
                // Replaces the number fragment in its container with the info fragment, which
                // receives the entered card number.
                FragmentUtils.replace(fragment, CardInfoFragment.newInstance(bankcardNo));
            }
        });
        // Adds the first step into the layout's container.
        FragmentUtils.add(getSupportFragmentManager(), fragment, binding.fragmentContainer.getId());
    }
}
