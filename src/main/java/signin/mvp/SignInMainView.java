/*
 * Lists what the summary presenter needs from its screen: the hosting activity and the holder of
 * its views.
 */
package signin.mvp;

import com.welnolia.show.feature.signin.SignInMainActivity;

import common.kit.android.mvp.MvpView;
import lib.androidutils.core.page.BaseActivity;

public interface SignInMainView extends MvpView {
    BaseActivity getActivity();

    SignInMainActivity.SignInMainViews getSignInMainHolder();
}
