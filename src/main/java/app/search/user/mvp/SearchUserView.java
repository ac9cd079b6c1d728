/*
 * User search view contract; adds only getActivity to MvpView.
 */
package app.search.user.mvp;

import android.app.Activity;

import common.kit.android.mvp.MvpView;

public interface SearchUserView extends MvpView {

    Activity getActivity();
}
