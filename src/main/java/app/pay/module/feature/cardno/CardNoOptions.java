package app.pay.module.feature.cardno;

/**
 * Options of the card-number step.
 */
public class CardNoOptions {
    public static CardNoOptions create() {
        return new CardNoOptions();
    }
}
