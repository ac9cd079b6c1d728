/*
 * Fills the sign-in summary screen. loadData and each String event from the bus both start two
 * independent requests: one for the user's avatar, and one for the points total and signed-day
 * count. Results are written straight into the views passed in. The avatar callback also reads the
 * activity through getView() when it arrives.
 */
package signin.mvp;

import android.util.Log;

import com.welnolia.show.feature.signin.SignInMainActivity;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.SignInMainResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import common.kit.android.mvp.MvpModel;
import shared.core.http.util.UrlUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SignInMainPresenterImpl extends SignInMainPresenter {

    public SignInMainPresenterImpl(SignInMainView view) {
        // Creates its own SignInMainModelImpl, so callers supply only the view.
        super(new SignInMainModelImpl(), view);
    }

    /**
     * Runs on the main thread for each String event delivered, such as the one SignInPresenterImpl
     * posts after a sign-in succeeds. The event text is only logged and does not change what is
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStateEvent(String event) {
        Log.e("sjnsjn", event);
        SignInMainActivity.SignInMainViews views = getView().getSignInMainHolder();
        updateUserInfo(views);
        updateSignInInfo(views);
    }

    public void loadData() {
        SignInMainActivity.SignInMainViews views = getView().getSignInMainHolder();
        updateUserInfo(views);
        updateSignInInfo(views);
    }

    public final void updateUserInfo(SignInMainActivity.SignInMainViews views) {
        // Only success is handled; on failure the avatar stays as it was.
        getModel().loadUserInfo(new MvpModel.DataCallback<UserCurrResp>() {
            @Override
            public void onSuccess(UserCurrResp resp) {
                // Loads the avatar's full URL with a circle crop into accountView, with Glide tied
                // to the activity's lifecycle.
                Glide.with(getView().getActivity())
                        .load(UrlUtils.getFullUrl(resp.avatar))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(views.accountView);
            }
        });
    }

    public final void updateSignInInfo(SignInMainActivity.SignInMainViews views) {
        getModel().loadSignInMain(new MvpModel.DataCallback<SignInMainResp>() {
            @Override
            public void onSuccess(SignInMainResp resp) {
                // Appending "" passes text to setText. For an int value, setText(int) would
                // instead look it up as a resource id.
                views.totalIntegralView.setText(resp.allFen + "");
                // A signNum above 0 gives the signed background and a text showing the day count,
                // for example 3. Zero or less gives the unsigned background and the prompt text.
                if (resp.signNum > 0) {
                    views.signInLayout.setBackgroundResource(R.drawable.sign_in_main_background);
                    views.contentView.setText("已签到" + resp.signNum + "天");
                } else {
                    views.signInLayout.setBackgroundResource(R.drawable.un_sign_in_background);
                    views.contentView.setText("签到领金币");
                }
            }
        });
    }

}
