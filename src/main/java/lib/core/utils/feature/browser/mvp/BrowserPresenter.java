package lib.core.utils.feature.browser.mvp;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;

/**
 * Presenter of the web page screens; the page itself loads in the screen's web view.
 */
public class BrowserPresenter extends Presenter<MvpModel, BrowserView> {
    public BrowserPresenter(BrowserView view) {
        super(null, view);
    }
}
