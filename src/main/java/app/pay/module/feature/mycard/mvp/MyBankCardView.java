/*
 * Screen contract whose onBankCardList receives the loaded bank card list as a
 * PayBankCardListResp.
 */
package app.pay.module.feature.mycard.mvp;

import com.nortanex.httpclient.model.response.PayBankCardListResp;

import common.kit.android.mvp.MvpView;

public interface MyBankCardView extends MvpView {
    void onBankCardList(PayBankCardListResp data);
}
