/*
 * Shows a bottom dialog listing entries of two kinds, type 1 (a named item with bank data) and
 * type 2 (a wallet line), and passes row clicks to a listener the caller sets. onCreate builds the
 * presenter with loaderCallback, subscribes to EventBus, builds the list and starts a load, so the
 * presenter must exist before loadData runs. The callback stores the first batch, asks for more,
 * and rebuilds the list once the extra batch arrives. A posted RefreshEvent forces a fresh load,
 * and dismiss unsubscribes and detaches the presenter.
 */
package com.welnolia.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welnolia.newpay.feature.usdt_add.AddUsdtActivity;
import com.nortanex.androidutils.widget.TioRecyclerView;
import com.nortanex.httpclient.model.response.PayBankUsdtListResp;
import com.nortanex.httpclient.model.response.PayGetWalletInfoResp;

import org.greenrobot.eventbus.EventBus;
import lib.androidutils.core.listener.SimpleClickListener;
import app.common.ui.widget.dialog.BaseBindingDialog;
import app.common.ui.widget.dialog.config.DialogConfig;
import app.pay.module.Layouts;
import app.pay.module.Styles;
import app.pay.module.ViewIds;
import app.wallet.pay.databinding.ChooseUsdtDialogBinding;
import app.pay.module.dialog.usdt.ChooseUsdtCallback;
import app.pay.module.dialog.usdt.ChooseUsdtPresenter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseUsdtDialog extends BaseBindingDialog<ChooseUsdtDialogBinding> {

    /**
     * Supplied through the constructor, so a caller can pass in a ChooseState that already has
     * items; loadData(false) then skips loading and shows them as they are.
     */
    public final ChooseState state;

    public static class ChooseState {
        /**
         * Chooses loader.loadCached() over loader.load() in loadData.
         */
        public boolean fromCache = false;
        public List<ListItem> items = null;
    }

    /**
     * Null until onCreate, and loadData returns early while it is null.
     */
    public ChooseUsdtPresenter loader;

    public ChooseUsdtDialog(Context context) {
        this(context, new ChooseState());
    }

    public ChooseUsdtDialog(Context context, ChooseState state) {
        super(context);
        this.state = state;
    }

    /**
     * The dialog sits at the bottom at full width and cannot be cancelled, so the close icon wired
     * in setupViews is the way out that this class provides.
     */
    @Override
    public DialogConfig createConfig() {
        DialogConfig config = super.createConfig();
        config.setGravity(Gravity.BOTTOM);
        config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        config.setAnimStyle(Styles.BottomDialogAnim);
        config.setCancelable(false);
        return config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loader = new ChooseUsdtPresenter(loaderCallback);
        EventBus.getDefault().register(this);
        setupViews();
        loadData(false);
    }

    /**
     * Unsubscribes after the base dismiss so no RefreshEvent reaches a closed dialog; the null
     * check covers a dismiss before onCreate has built the presenter.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
        if (loader != null) {
            loader.detachView();
        }
    }

    @Override
    public int getLayoutResId() {
        return Layouts.dialog_choose_usdt;
    }


    //
    // UI
    //

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Builds a new adapter over the current state.items on each call, which is how loaded data
     * reaches the screen: onMoreItemsLoaded calls this again rather than notifying the old
     * adapter.
     */
    public final void setupViews() {
        dataBinding.ivClose.setOnClickListener(v -> onCloseClick(v));
        // 去添加
        dataBinding.tvAdd.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onViewClick(View v) {
                AddUsdtActivity.start(v.getContext());
            }
        });

        TioRecyclerView recyclerView = dataBinding.rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        CardListAdapter cardListAdapter = new CardListAdapter(state.items);
        // itemClickListener is read at click time, so it can be set after the views are built, and
        // clicks do nothing while it is null.
        cardListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
        recyclerView.setAdapter(cardListAdapter);
    }

    /**
     * With force false, a non-empty list stops the load; with force true, a load always starts,
     * provided onCreate has already built the presenter.
     */
    public final void loadData(boolean force) {
        if (loader == null) {
            return;
        }
        // Unless forced, a load starts only when state.items is null or empty.
        if (CollectionUtils.isEmpty(state.items) || force) {
            // Dropping the old list on a forced load means an onMoreItemsLoaded that arrives next
            // starts a new list instead of appending to stale rows.
            if (force) {
                state.items = null;
            }
            if (state.fromCache) {
                loader.loadCached();
            } else {
                loader.load();
            }
        }
    }

    //
    // Data Loader
    //

    public final ChooseUsdtCallback loaderCallback = new ChooseUsdtCallback() {
        @Override
        public void onMoreItemsLoaded(ArrayList<ListItem> items) {
            if (state.items != null) {
                // Appends into the list object that onItemsLoaded stored, so that ArrayList grows
                // in place.
                state.items.addAll(items);
            } else {
                state.items = items;
            }
            setupViews();
        }

        @Override
        public void onItemsLoaded(ArrayList<ListItem> items) {
            state.items = items;
            loader.loadMore();
        }
    };

    //
    // Event
    //

    public static class RefreshEvent {
    }

    /**
     * Runs on the main thread and only between onCreate and dismiss, while the dialog is
     * subscribed; it always forces a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(RefreshEvent event) {
        loadData(true);
    }

    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //
    // Bean Item
    //

    public static class UsdtItem {
        /**
         * Shown as the title of a type 1 row.
         */
        public String name;
        public PayBankUsdtListResp.Data bankData;

        public UsdtItem setIndex(int index) {
            return this;
        }

        public UsdtItem setName(String name) {
            this.name = name;
            return this;
        }

        public UsdtItem setRatio(float ratio) {
            return this;
        }

        public UsdtItem setBankData(PayBankUsdtListResp.Data bankData) {
            this.bankData = bankData;
            return this;
        }
    }

    public static class WalletItem {
        /**
         * Placed inside the wallet label, so text "12.50" shows as "钱包 (12.50元)".
         */
        public String text;

        public WalletItem setText(String walletMoney) {
            this.text = walletMoney;
            return this;
        }

        public WalletItem bindWallet(PayGetWalletInfoResp data) {
            return this;
        }
    }

    /**
     * Type 1 rows fill only usdtItem and type 2 rows fill only walletItem; these numbers must
     * match the types that CardListAdapter registers.
     */
    public static class ListItem implements MultiItemEntity {
        public UsdtItem usdtItem;
        public WalletItem walletItem;
        public final int itemType;

        /**
         * usdt
         */
        public ListItem(UsdtItem usdtItem) {
            this.itemType = 1;
            this.usdtItem = usdtItem;
        }

        /**
         * wallet
         */
        public ListItem(WalletItem walletItem) {
            this.itemType = 2;
            this.walletItem = walletItem;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    /**
     * The cast to CardListAdapter holds for the clicks setupViews forwards, because it registers
     * the forwarding listener on a CardListAdapter.
     */
    public static abstract class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            onItemSelected((CardListAdapter) adapter, view, position);
        }

        public abstract void onItemSelected(CardListAdapter adapter, View view, int position);
    }

    public static class CardListAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

        public CardListAdapter(List<ListItem> data) {
            super(data);
            // Type 1 rows use the card layout and type 2 rows use the wallet layout; both layouts
            // must contain a tv_title view for convert.
            addItemType(1, Layouts.item_usdt_card);
            addItemType(2, Layouts.item_wallet_card);
        }

        @Override
        public void convert(BaseViewHolder helper, ListItem item) {
            switch (item.getItemType()) {
                case 1:
                    // USDT
                    ((TextView) helper.getView(ViewIds.tv_title)).setText(item.usdtItem.name);
                    break;
                case 2:
                    // 钱包
                    ((TextView) helper.getView(ViewIds.tv_title)).setText(StringUtils.format("钱包 (%s元)", item.walletItem.text));
                    break;
            }

        }
    }
}
