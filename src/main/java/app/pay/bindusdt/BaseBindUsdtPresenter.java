package app.pay.bindusdt;

import app.common.mvp.BaseModel;
import app.common.mvp.Presenter;

public abstract class BaseBindUsdtPresenter extends Presenter<BaseModel, BindUsdtView> {
    public BaseBindUsdtPresenter(BindUsdtView mvpView, boolean hasLoadingView) {
        // No model is used, so null is passed.
        super(null, mvpView, hasLoadingView);
    }
}
