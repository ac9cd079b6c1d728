package app.account.core.ui.modifyphone;

import com.nortanex.httpclient.model.request.ChangePhoneReq;
import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import lib.common.data.manager.UserManager;
import net.http.client.callback.HttpCallback;

/**
 * The change-phone wizard: the current phone's code is checked first, then the new phone and its code change it;
 * each step that the server accepts moves the wizard on a page.
 */
public class ModifyPhonePresenter extends Presenter<MvpModel, ModifyPhoneView> {
    /** The current phone, where the first page's code goes. */
    public String oldPhone;

    public ModifyPhonePresenter(ModifyPhoneView view) {
        super(null, view);
    }

    public void start() {
        new UserCurrReq().setCancelTag(this).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                oldPhone = user.phone;
            }
        });
    }

    public void checkOldPhone(String code) {
        send(new ChangePhoneReq(code, null, null));
    }

    public void changePhone(String phone, String code) {
        send(new ChangePhoneReq(null, phone, code));
    }

    private void send(ChangePhoneReq req) {
        req.setCancelTag(this).executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                UserManager.update(user);
                getView().nextPage();
            }
        });
    }

    public void detach() {
        detachView();
    }
}
