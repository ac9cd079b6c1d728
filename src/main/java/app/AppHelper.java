package app;

import android.app.Application;

import com.nortanex.httpclient.model.request.UserCurrReq;
import com.nortanex.httpclient.model.response.UserCurrResp;

import lib.common.data.manager.UserManager;
import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;

/**
 * App-wide set-up, run once from the Application after its base set-up.
 */
public class AppHelper {
    private static final AppHelper INSTANCE = new AppHelper();

    public static AppHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        HttpClient.init(application);
        // The session kept from an earlier start names the current user: load it into the store.
        new UserCurrReq().executeAsync(new HttpCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                onLogin(user);
            }

            @Override
            public void onTioError(String msg) {
            }
        });
    }

    /**
     * A user is logged in: by a login screen, or at start by the session kept from an earlier login. Whatever
     * needs a logged-in user starts here.
     */
    public void onLogin(UserCurrResp user) {
        UserManager.update(user);
    }
}
