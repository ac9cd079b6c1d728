/*
 * bindUserInfo gets the UserCurrResp on every load, including the reload after each saved change.
 */
package app.show.core.feature.curr.detail.mvp;

import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpView;

/** The own-profile screen. */
public interface CurrDetailView extends MvpView {
    void bindUserInfo(UserCurrResp user);
}
