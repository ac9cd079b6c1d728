/*
 * Lets the presenter reach the activity that hosts the group screen.
 */
package app.home.group.presenter;

import lib.androidutils.core.page.BaseActivity;

import common.kit.android.mvp.MvpView;

public interface GroupView extends MvpView {
    BaseActivity getHostActivity();

}
