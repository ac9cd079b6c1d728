/*
 * Turns each CardListItem into a row whose layout is chosen by its item type, and fills in only
 * the title text. A bank-card row shows the card's text, and the wallet row shows the balance.
 */
package com.welnolia.newpay.feature.bankcard_my.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.pay.module.Layouts;
import app.pay.module.ViewIds;
import app.pay.module.feature.mycard.model.CardListItem;

/** Rows of the bank-card screen: the cards (type 1), then the wallet with its balance (type 2). */
public class CardListAdapter extends BaseMultiItemQuickAdapter<CardListItem, BaseViewHolder> {

    public CardListAdapter(List<CardListItem> data) {
        super(data);
        // Each type must be registered before rows are bound. Type 1 gets the bank-card layout and
        // type 2 the wallet layout.
        addItemType(1, Layouts.item_bank_card);
        addItemType(2, Layouts.item_wallet_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListItem item) {
        TextView title = helper.getView(ViewIds.tv_title);
        // Any type other than 1 reads getWallet(), so such an item must carry a wallet. For
        // example, money "100.00" is put inside the parentheses of the wallet label.
        title.setText(item.getItemType() == 1 ? item.getBankCard().text : StringUtils.format("钱包 (%s元)", item.getWallet().money));
    }
}
