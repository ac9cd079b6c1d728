/*
 * Gives the sign-in presenter the activity's holder of grid, reward text and button views.
 */
package signin.mvp;

import com.welnolia.show.feature.signin.SignInActivity;

import common.kit.android.mvp.MvpView;

public interface SignInView extends MvpView {
    SignInActivity.SignInViews getSignInHolder();
}
