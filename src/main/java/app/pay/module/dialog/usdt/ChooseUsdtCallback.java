package app.pay.module.dialog.usdt;

import com.welnolia.newpay.dialog.ChooseUsdtDialog.ListItem;

import java.util.ArrayList;

/** Answers of ChooseUsdtPresenter: the USDT addresses first, then the wallet row. */
public interface ChooseUsdtCallback {
    void onItemsLoaded(ArrayList<ListItem> items);

    void onMoreItemsLoaded(ArrayList<ListItem> items);
}
