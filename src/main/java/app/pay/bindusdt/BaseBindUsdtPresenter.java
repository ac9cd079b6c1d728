/*
 * Gives the USDT binding presenters a base that passes no model, just the view and loading-view
 * flag.
 */
package app.pay.bindusdt;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;

public abstract class BaseBindUsdtPresenter extends Presenter<MvpModel, BindUsdtView> {
    public BaseBindUsdtPresenter(BindUsdtView mvpView, boolean hasLoadingView) {
        super(null, mvpView, hasLoadingView);
    }
}
