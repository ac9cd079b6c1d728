package app.pay.module.feature.mycard.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the card list: type 1 a bank card, type 2 the wallet. */
public class CardListItem implements MultiItemEntity {
    private BankCardItem bankCard;
    private WalletCardItem wallet;

    public CardListItem(BankCardItem bankCard) {
        this.bankCard = bankCard;
    }

    public CardListItem(WalletCardItem wallet) {
        this.wallet = wallet;
    }

    @Override
    public int getItemType() {
        return bankCard != null ? 1 : 2;
    }

    public BankCardItem getBankCard() {
        return bankCard;
    }

    public WalletCardItem getWallet() {
        return wallet;
    }
}
