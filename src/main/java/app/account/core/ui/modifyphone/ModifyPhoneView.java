package app.account.core.ui.modifyphone;

import common.kit.android.mvp.MvpView;

/** The change-phone wizard as its presenter drives it. */
public interface ModifyPhoneView extends MvpView {
    void nextPage();
}
