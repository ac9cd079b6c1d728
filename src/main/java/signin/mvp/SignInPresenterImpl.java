/*
 * Drives the sign-in grid. loadData fetches the day list through SignInListCallback, which sets
 * adapter and todaySignIn on this object. signInToday sends today's entry. On success it hides the
 * button, reloads the list and posts a String event that the summary presenter listens for.
 */
package signin.mvp;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.welnolia.show.feature.signin.SignInActivity;
import com.nortanex.httpclient.model.response.SignInResp;

import common.kit.android.mvp.MvpModel;
import signin.adapter.SignInAdapter;

public class SignInPresenterImpl extends SignInPresenter {
    public SignInAdapter adapter;
    /**
     * Set by SignInListCallback on each successful load and read by signInToday.
     */
    public SignInResp todaySignIn;

    public SignInPresenterImpl(SignInView view) {
        super(new SignInModelImpl(), view);
    }

    public void loadData() {
        SignInActivity.SignInViews views = getView().getSignInHolder();
        loadSignInList(views);
    }

    public final void loadSignInList(SignInActivity.SignInViews views) {
        getModel().loadSignInList(new SignInListCallback(this, views));
    }

    public final void signInToday(SignInActivity.SignInViews views) {
        // The button's listener is set only once today's entry has loaded, so todaySignIn is set.
        getModel().signIn(todaySignIn.ciculateIndex, todaySignIn.canOwnGlod, todaySignIn.ciculateId, new MvpModel.DataCallback<String>() {

            @Override
            public void onFailure(String msg) {
                // Runs the base failure handling, then shows the message as a short toast.
                super.onFailure(msg);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(String msg) {
                // Hides the button at once and reloads so the grid shows today as signed, then
                // tells bus subscribers such as SignInMainPresenterImpl to refresh.
                views.signInButton.setVisibility(View.GONE);
                loadSignInList(views);
                org.greenrobot.eventbus.EventBus.getDefault().post("刷新签到");
            }
        });
    }

}
