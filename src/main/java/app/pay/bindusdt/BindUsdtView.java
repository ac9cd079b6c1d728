/*
 * Callbacks a BindUsdtPresenter uses to report bind results and loading state to its screen.
 */
package app.pay.bindusdt;

import com.nortanex.httpclient.model.response.PayBindCardConfirmResp;

import common.kit.android.mvp.MvpView;

public interface BindUsdtView extends MvpView {
    void hideLoading();

    void onBindSuccess(PayBindCardConfirmResp bindUsdtResp);

    void onBindError(String errorMsg);
}
