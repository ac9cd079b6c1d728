/*
 * Loads the user's wallet info in the background and stores it in account. Only after that
 * succeeds does it add RedPacketView into the fragment container. getAccount returns null until
 * the request succeeds, and a failed request closes the screen.
 */
package com.welnolia.newpay.feature.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.nortanex.httpclient.model.request.PayGetWalletInfoReq;
import com.nortanex.httpclient.model.response.PayGetWalletInfoResp;
import com.tio.longnong.R;

import app.lib.common.widget.dialog.loading.LoadingDialog;
import app.pay.redpacket.RedPacketView;
import app.wallet.pay.R2;
import lib.androidutils.core.page.BaseActivity;
import net.http.client.callback.HttpCallback;

/**
 * Sends a red packet into a chat: loads the user's pay account (balance and merchant id), then shows the send form.
 */
public class RedPacketActivity extends BaseActivity {
    private PayGetWalletInfoResp account;

    /** chatId: the group's id (group) or the other user's uid. */
    public static void start(Context context, String chatId, boolean group) {
        // The chat id and the group flag travel as extras under the keys "chatId" and "group".
        context.startActivity(new Intent(context, RedPacketActivity.class).putExtra("chatId", chatId).putExtra("group", group));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.wallet_redpacket_activity);
        new PayGetWalletInfoReq().executeAsync(new HttpCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp data) {
                // The request may finish after the user has left. In that case nothing is stored
                // and no fragment is added to a closing activity.
                if (isFinishing()) return;
                // The account is set before the fragment is added, so it is already filled in when
                // the view is created.
                account = data;
                FragmentUtils.add(getSupportFragmentManager(), new RedPacketView(), R.id.fragment_container);
            }

            @Override
            public void onTioError(String msg) {
                super.onTioError(msg);
                // Without the account the form cannot be shown, so the screen closes after the
                // error is passed to the base callback.
                finish();
            }
        });
    }

    public PayGetWalletInfoResp getAccount() {
        return account;
    }

    /**
     * Shows a blocking dialog with the paying text while a payment is in progress. Each call
     * should be matched by hideLoading.
     */
    public void showLoading() {
        LoadingDialog.show(this, "支付中...");
    }

    public void hideLoading() {
        LoadingDialog.hide();
    }
}
