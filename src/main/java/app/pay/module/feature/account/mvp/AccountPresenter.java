/*
 * Presenter of the account page. init requests the real-name info once and shows it, or shows the
 * empty state when the success body is null. reload simply repeats init.
 */
package app.pay.module.feature.account.mvp;

import com.nortanex.httpclient.model.request.PayRealInfoReq;
import com.nortanex.httpclient.model.response.PayRealInfoResp;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;

/**
 * Loads the user's real-name info; a user who has none gets the empty state.
 */
public class AccountPresenter extends Presenter<MvpModel, AccountView> {

    public AccountPresenter(AccountView view) {
        // There is no model; requests are tagged with the presenter itself.
        super(null, view);
    }

    @Override
    public void init() {
        new PayRealInfoReq().setCancelTag(this).executeAsync(new HttpCallback<PayRealInfoResp>() {
            @Override
            public void onTioSuccess(PayRealInfoResp info) {
                // A null success body is the case of a user with no real-name record.
                if (info == null) {
                    getView().showEmpty();
                } else {
                    getView().onRealInfo(info);
                }
            }
        });
    }

    public void reload() {
        init();
    }
}
