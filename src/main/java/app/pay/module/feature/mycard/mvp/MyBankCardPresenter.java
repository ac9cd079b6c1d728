/*
 * Presenter of the my-cards page. load first fetches the wallet to keep its balance, then fetches
 * the bank cards, and only then hands the card answer to the view. toListItems turns that answer
 * into one row per card plus a final wallet row showing the kept balance. A long press on a card
 * asks for confirmation, and a successful removal reloads both requests. Every request is tagged
 * with the presenter.
 */
package app.pay.module.feature.mycard.mvp;

import android.view.View;

import com.nortanex.httpclient.model.request.PayBankCardListReq;
import com.nortanex.httpclient.model.request.PayGetWalletInfoReq;
import com.nortanex.httpclient.model.request.PayRemoveBankCardReq;
import com.nortanex.httpclient.model.response.PayBankCardListResp;
import com.nortanex.httpclient.model.response.PayGetWalletInfoResp;
import com.welnolia.newpay.dialog.ChooseUsdtDialog;

import java.util.ArrayList;
import java.util.List;

import app.pay.module.feature.mycard.model.BankCardItem;
import app.pay.module.feature.mycard.model.CardListItem;
import app.pay.module.feature.mycard.model.WalletCardItem;
import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;
import shared.core.ui.util.dialog.confirm.ConfirmDialog;

/**
 * The wallet's balance, then its bank cards. A card is removed after a confirm; the wallet row opens the USDT and
 * wallet sheet.
 */
public class MyBankCardPresenter extends Presenter<MvpModel, MyBankCardView> {
    /**
     * Balance from the latest wallet answer, read by toListItems; it is set only after load's
     * first request has succeeded.
     */
    private String money;

    public MyBankCardPresenter(MyBankCardView view) {
        super(null, view);
    }

    public void load() {
        new PayGetWalletInfoReq().setCancelTag(this).executeAsync(new HttpCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp wallet) {
                money = wallet.money;
                // Chained inside the wallet success, so the balance is known before the view
                // builds rows; if the wallet request fails, the card list is not requested.
                new PayBankCardListReq().setCancelTag(MyBankCardPresenter.this).executeAsync(new HttpCallback<PayBankCardListResp>() {
                    @Override
                    public void onTioSuccess(PayBankCardListResp cards) {
                        getView().onBankCardList(cards);
                    }
                });
            }
        });
    }

    public void reload() {
        load();
    }

    public List<CardListItem> toListItems(PayBankCardListResp data) {
        List<CardListItem> items = new ArrayList<>();
        for (PayBankCardListResp.Data card : data.list) {
            // The row text joins bank and number with a space; for example, bank A and number 1234
            // give "A 1234".
            items.add(new CardListItem(new BankCardItem(card.id, card.bank + " " + card.cardno)));
        }
        // The wallet row is always added last, after every card.
        items.add(new CardListItem(new WalletCardItem(money)));
        return items;
    }

    public void onBankCardLongClick(BankCardItem card) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder("确定解绑该银行卡？");
        builder.setNegativeText("取消");
        builder.setListener(new ConfirmDialog.OnBtnClickListener() {
            @Override
            public void onPositiveClick(View v, ConfirmDialog dialog) {
                dialog.dismiss();
                // The card id is sent as a string; for example, 42 becomes "42".
                new PayRemoveBankCardReq(String.valueOf(card.id)).setCancelTag(MyBankCardPresenter.this).executeAsync(new HttpCallback<Object>() {
                    @Override
                    public void onTioSuccess(Object data) {
                        reload();
                    }
                });
            }

            @Override
            public void onNegativeClick(View v, ConfirmDialog dialog) {
                dialog.dismiss();
            }
        });
        // Shown over the view's activity; either button dismisses the dialog before doing anything
        // else.
        builder.build().show(getView().getActivity());
    }

    public void onWalletClick(WalletCardItem wallet) {
        new ChooseUsdtDialog(getView().getActivity()).show();
    }
}
