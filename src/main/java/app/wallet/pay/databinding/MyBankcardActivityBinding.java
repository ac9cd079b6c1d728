/*
 * Looks up the card list once, in the constructor, and exposes it as a public RecyclerView; the
 * binding sets no adapter or layout manager on it.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;

import app.binding.PlainBinding;

/**
 * wallet_my_bankcard_activity: the list of cards and the wallet.
 */
public class MyBankcardActivityBinding extends PlainBinding {
    public final RecyclerView rvCards;

    public MyBankcardActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvCards = root.findViewById(R.id.rv_cards);
    }
}
