package app.pay.module.feature.mycard.model;

/** The wallet row: its balance in yuan. */
public class WalletCardItem {
    public final String money;

    public WalletCardItem(String money) {
        this.money = money;
    }
}
