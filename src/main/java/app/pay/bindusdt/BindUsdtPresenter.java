/*
 * Sends the entered USDT address as a PayBindUsdtConfirmReq and routes the result to the
 * BindUsdtView. On success it first posts a ChooseUsdtDialog refresh event, then calls
 * onBindSuccess; errors go to onBindError.
 */
package app.pay.bindusdt;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.PayBindUsdtConfirmReq;
import com.nortanex.httpclient.model.response.PayBindCardConfirmResp;

import com.welnolia.newpay.dialog.ChooseUsdtDialog;

import net.http.client.callback.HttpCallback;
import org.greenrobot.eventbus.EventBus;

public class BindUsdtPresenter extends BaseBindUsdtPresenter {
    public BindUsdtPresenter(BindUsdtView mvpView) {
        super(mvpView, false);
    }

    @Override
    public void onBindView() {
        super.onBindView();
    }

    /**
     * Lets the fragment reach its own hideLoading through the presenter's view.
     */
    public void hideLoadingView() {
        getView().hideLoading();
    }

    public void bindUsdtAddress(String address) {
        BaseReq<PayBindCardConfirmResp> req = new PayBindUsdtConfirmReq(address);
        // Tags the request with this presenter so it can be cancelled by that tag.
        req.setCancelTag(this);
        req.executeCachedAsync(new HttpCallback<PayBindCardConfirmResp>() {
            @Override
            public void onTioSuccess(PayBindCardConfirmResp response) {
                // An open USDT sheet lists the new address.
                EventBus.getDefault().post(new ChooseUsdtDialog.RefreshEvent());
                getView().onBindSuccess(response);
            }

            @Override
            public void onTioError(String errorMsg) {
                getView().onBindError(errorMsg);
            }
        });
    }
}
