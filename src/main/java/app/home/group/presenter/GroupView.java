package app.home.group.presenter;

import app.lib.base.ui.BaseActivity;

import app.lib.base.mvp.MvpView;

public interface GroupView extends MvpView {
    /**
     * Activity used as the context when a group session is opened.
     */
    BaseActivity getHostActivity();

}
