package app.pay.module.feature.mycard.model;

/** A bank card row: the card's id and what the row shows. */
public class BankCardItem {
    public final int id;
    public final String text;

    public BankCardItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
