package app.pay.module;

import com.tio.longnong.R;

/**
 * Layout ids of the wallet screens: the same layouts the wallet mapper knows by their wallet_* names, and the rows.
 */
public final class Layouts {
    public static final int activity_account = R.layout.wallet_account_activity;
    public static final int activity_add_bank_card = R.layout.wallet_add_bankcard_activity;
    public static final int activity_my_bank_card = R.layout.wallet_my_bankcard_activity;
    public static final int dialog_choose_usdt = R.layout.wallet_choose_usdt_dialog;
    public static final int item_usdt_card = R.layout.item_usdt_card;
    public static final int item_wallet_card = R.layout.item_wallet_card;
    public static final int item_bank_card = R.layout.item_bank_card;
}
