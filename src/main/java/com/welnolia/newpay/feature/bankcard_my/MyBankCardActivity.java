/*
 * Lists the user's bank cards and wallet entries. The base class gets its presenter through
 * createPresenter, initViews sets up an empty list, onCreate asks the presenter to load, and
 * onBankCardList turns each response into rows through the presenter. A long press on a bank card
 * row and a tap on a wallet row go back to the presenter, and a network status above 1 triggers a
 * reload.
 */
package com.welnolia.newpay.feature.bankcard_my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnolia.newpay.feature.bankcard_my.adapter.CardListAdapter;
import com.nortanex.httpclient.model.response.PayBankCardListResp;

import app.common.ui.activity.BaseMvpActivity;
import app.pay.module.Layouts;
import app.wallet.pay.databinding.MyBankcardActivityBinding;
import app.pay.module.feature.mycard.model.BankCardItem;
import app.pay.module.feature.mycard.model.CardListItem;
import app.pay.module.feature.mycard.model.WalletCardItem;
import app.pay.module.feature.mycard.mvp.MyBankCardPresenter;
import app.pay.module.feature.mycard.mvp.MyBankCardView;

public class MyBankCardActivity extends BaseMvpActivity<MyBankCardPresenter, MyBankcardActivityBinding> implements MyBankCardView {

    /**
     * Created empty in initViews; each response replaces its whole data set.
     */
    public CardListAdapter cardAdapter;

    /**
     * 跳转到我的银行卡界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MyBankCardPresenter createPresenter() {
        return new MyBankCardPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return Layouts.activity_my_bank_card;
    }

    @Override
    public void onNetStatusChanged(int netStatus) {
        super.onNetStatusChanged(netStatus);
        // 再次尝试获取网络数据
        if (netStatus > 1) {
            // Status values of 0 or 1 do not reload.
            presenter.reload();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.load();
    }

    @Override
    public void initViews() {
        // 列表
        RecyclerView recyclerView = binding.rvCards;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts with null data; rows appear only after onBankCardList supplies them.
        cardAdapter = new CardListAdapter(null);
        cardAdapter.setOnItemLongClickListener((adapter, view, position) -> onCardLongClick(adapter, view, position));
        cardAdapter.setOnItemClickListener((adapter, view, position) -> onCardClick(adapter, view, position));
        binding.rvCards.setAdapter(cardAdapter);
    }

    @Override
    public void onBankCardList(PayBankCardListResp data) {
        // setNewData replaces the list rather than appending, so each reload shows only the latest
        // response.
        cardAdapter.setNewData(presenter.toListItems(data));
    }

    /**
     * A long press on a type 1 row returns true and is consumed; on any other row it returns
     * false, so the press is left unhandled.
     */
    private boolean onCardLongClick(BaseQuickAdapter adapter, View view, int position) {
        CardListItem item = cardAdapter.getData().get(position);
        if (item.getItemType() == 1) { // 银行卡
            BankCardItem card = item.getBankCard();
            presenter.onBankCardLongClick(card);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only type 2 rows react to a tap; taps on bank card rows are ignored.
     */
    private void onCardClick(BaseQuickAdapter adapter, View view, int position) {
        CardListItem item = cardAdapter.getData().get(position);
        if (item.getItemType() == 2) { // 钱包
            WalletCardItem walletCard = item.getWallet();
            presenter.onWalletClick(walletCard);
        }
    }
}
