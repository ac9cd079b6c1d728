/*
 * Presenter of the Mine tab. init fetches the service config and stores the service account id and
 * the show-service flag in SPUtils, then builds the page and loads the current user. Both outcomes
 * of the config request build the page. refresh can be called again to reload just the user.
 */
package app.main.core.feature.home.user.presenter;

import com.blankj.utilcode.util.SPUtils;
import com.nortanex.httpclient.model.request.ServiceConfigReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import java.util.Map;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;

/**
 * The Mine tab: the server's service account (kept in SPUtils, which the rows read) first, then the current user.
 */
public class UserPresenter extends Presenter<MvpModel, UserView> {

    public UserPresenter(UserView view) {
        super(new MvpModel(), view);
    }

    @Override
    public void init() {
        new ServiceConfigReq().setCancelTag(getModel()).executeAsync(new HttpCallback<Map<String, String>>() {
            @Override
            public void onTioSuccess(Map<String, String> config) {
                // The values are stored before showPage, so rows built in initViews can already
                // read them.
                SPUtils.getInstance().put("EXTRA_SERVER_ID", config.get("serverId"));
                SPUtils.getInstance().put("EXTRA_SHOW_KEFU", config.get("showKefu"));
                showPage();
            }

            @Override
            public void onTioError(String msg) {
                // On failure, whatever values SPUtils already held stay in place.
                showPage();
            }
        });
    }

    private void showPage() {
        getView().initViews();
        refresh();
    }

    /**
     * Only a successful request updates the view; the request is tagged with the model for
     * cancelling.
     */
    public void refresh() {
        new UserCurrReq().setCancelTag(getModel()).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                getView().showUserInfo(user);
            }
        });
    }

    /** The chat with the service account. */
    public void openService(String serverId) {
        getView().openP2PSession();
    }
}
