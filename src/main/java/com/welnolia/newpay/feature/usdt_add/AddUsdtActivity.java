/*
 * Opens with no extras and uses the layout named by getLayoutId. Once the base class has created
 * the screen, it adds BindUsdtFragment into the layout's root view.
 */
package com.welnolia.newpay.feature.usdt_add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;

import app.pay.bindusdt.BindUsdtFragment;
import app.wallet.pay.R2;
import app.wallet.pay.databinding.AddUsdtActivityBinding;
import lib.androidutils.core.page.BaseBindingActivity;

/**
 * Adds a USDT address: hosts the bind fragment.
 */
public class AddUsdtActivity extends BaseBindingActivity<AddUsdtActivityBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddUsdtActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R2.wallet_add_usdt_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, where binding is read. The binding's fragmentContainer
        // is the root view itself, so its id is where the fragment goes.
        FragmentUtils.add(getSupportFragmentManager(), BindUsdtFragment.newInstance(), binding.fragmentContainer.getId());
    }
}
