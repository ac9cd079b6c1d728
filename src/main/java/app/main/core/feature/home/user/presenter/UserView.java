/*
 * The Mine tab's screen, driven by UserPresenter: it is built, filled with the user, and opens the
 * service chat.
 */
package app.main.core.feature.home.user.presenter;

import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpView;

/** The Mine tab. */
public interface UserView extends MvpView {
    void initViews();

    void showUserInfo(UserCurrResp resp);

    void openP2PSession();

    void onPageChanged(int position);
}
