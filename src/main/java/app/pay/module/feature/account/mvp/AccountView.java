/*
 * The account page as driven by AccountPresenter: either the real-name info or the empty state.
 */
package app.pay.module.feature.account.mvp;

import com.nortanex.httpclient.model.response.PayRealInfoResp;

import common.kit.android.mvp.MvpView;

public interface AccountView extends MvpView {
    void onRealInfo(PayRealInfoResp data);

    void showEmpty();
}
