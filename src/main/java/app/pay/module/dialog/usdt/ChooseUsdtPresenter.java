/*
 * Feeds the USDT and wallet sheet with two requests. load or loadCached fetches the addresses and
 * reports them through onItemsLoaded. loadMore fetches the wallet and reports it as a single row
 * through onMoreItemsLoaded. Every request is tagged with the presenter, so detachView cancels any
 * that are still running and drops the callback; answers that arrive after that are ignored.
 */
package app.pay.module.dialog.usdt;

import com.lzy.okgo.OkGo;
import com.nortanex.httpclient.model.request.PayBankUsdtListReq;
import com.nortanex.httpclient.model.request.PayGetWalletInfoReq;
import com.nortanex.httpclient.model.response.PayBankUsdtListResp;
import com.nortanex.httpclient.model.response.PayGetWalletInfoResp;
import com.welnolia.newpay.dialog.ChooseUsdtDialog.ListItem;
import com.welnolia.newpay.dialog.ChooseUsdtDialog.UsdtItem;
import com.welnolia.newpay.dialog.ChooseUsdtDialog.WalletItem;

import java.util.ArrayList;

import net.http.client.callback.HttpCallback;

/**
 * Loads the USDT addresses, then the wallet. Each load answers even when its request fails (with no rows after a
 * toast), since the sheet draws its list only once the wallet's answer is in.
 */
public class ChooseUsdtPresenter {
    /**
     * Null after detachView; every answer checks it before calling.
     */
    private ChooseUsdtCallback callback;

    public ChooseUsdtPresenter(ChooseUsdtCallback callback) {
        this.callback = callback;
    }

    public void load() {
        new PayBankUsdtListReq().setCancelTag(this).executeAsync(new UsdtCallback());
    }

    public void loadCached() {
        new PayBankUsdtListReq().setCancelTag(this).executeCachedAsync(new UsdtCallback());
    }

    public void loadMore() {
        new PayGetWalletInfoReq().setCancelTag(this).executeAsync(new HttpCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp wallet) {
                ArrayList<ListItem> items = new ArrayList<>();
                // The row shows the balance text and keeps the whole wallet answer bound to it.
                items.add(new ListItem(new WalletItem().setText(wallet.money).bindWallet(wallet)));
                if (callback != null) callback.onMoreItemsLoaded(items);
            }

            @Override
            public void onTioError(String msg) {
                // The base handler runs first; then an empty list still reaches the sheet so it
                // can draw.
                super.onTioError(msg);
                if (callback != null) callback.onMoreItemsLoaded(new ArrayList<>());
            }
        });
    }

    public void detachView() {
        callback = null;
        OkGo.getInstance().cancelTag(this);
    }

    private class UsdtCallback extends HttpCallback<PayBankUsdtListResp> {
        @Override
        public void onTioSuccess(PayBankUsdtListResp usdts) {
            ArrayList<ListItem> items = new ArrayList<>();
            // One row per address, in the order the server lists them; an empty list gives no
            // rows.
            for (PayBankUsdtListResp.Data usdt : usdts.list) {
                items.add(new ListItem(new UsdtItem().setName(usdt.address).setBankData(usdt)));
            }
            if (callback != null) callback.onItemsLoaded(items);
        }

        @Override
        public void onTioError(String msg) {
            super.onTioError(msg);
            // Same rule as the wallet load: a failed request still answers, with no rows.
            if (callback != null) callback.onItemsLoaded(new ArrayList<>());
        }
    }
}
