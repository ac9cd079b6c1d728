/*
 * Keeps the account screen's three texts in step with an AccountActivity. setData registers its
 * name, card-number and mobile fields under local ids 0 to 2 and asks for a rebind, and
 * executeBindings later copies their current values into the text views. The four public views are
 * only looked up here, for the screen to use.
 */
package app.wallet.pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;
import com.welnolia.newpay.feature.account.AccountActivity;

import app.binding.PlainBinding;

/**
 * wallet_account_activity: the texts follow the variable "data" (nameData, cardNoData, mobileData); the rows that
 * open the bank-card screens.
 */
public class AccountActivityBinding extends PlainBinding {
    public final View contentLayout;
    public final View tipLayout;
    public final View bankCardView;
    public final View addBankCardView;
    private final TextView nameView;
    private final TextView cardNoView;
    private final TextView mobileView;
    private AccountActivity data;

    public AccountActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 matches the three local ids, 0 to 2, that setData registers.
        super(bindingComponent, root, 3);
        setRootTag(root);
        contentLayout = root.findViewById(R.id.content_layout);
        tipLayout = root.findViewById(R.id.tip_layout);
        bankCardView = root.findViewById(R.id.tv_bank_card);
        addBankCardView = root.findViewById(R.id.tv_add_bank_card);
        nameView = root.findViewById(R.id.tv_name);
        cardNoView = root.findViewById(R.id.tv_card_no);
        mobileView = root.findViewById(R.id.tv_mobile);
    }

    /**
     * Data must not be null, since its three fields are read at once.
     */
    public void setData(AccountActivity data) {
        this.data = data;
        updateRegistration(0, data.nameData);
        updateRegistration(1, data.cardNoData);
        updateRegistration(2, data.mobileData);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return data != null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Before setData runs there is nothing to show, so the texts keep their layout values.
        if (data == null) return;
        nameView.setText(data.nameData.get());
        cardNoView.setText(data.cardNoData.get());
        mobileView.setText(data.mobileData.get());
    }
}
