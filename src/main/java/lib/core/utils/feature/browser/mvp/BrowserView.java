package lib.core.utils.feature.browser.mvp;

import common.kit.android.mvp.MvpView;

/**
 * The web page screens.
 */
public interface BrowserView extends MvpView {
}
