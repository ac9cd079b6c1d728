/*
 * Binds the generic Presenter base to DiscoverModel and DiscoverView, passing the model, view and
 * debug flag straight up.
 */
package app.discover.detail;

import common.kit.android.mvp.Presenter;

public abstract class BaseDiscoverPresenter extends Presenter<DiscoverModel, DiscoverView> {

    public BaseDiscoverPresenter(DiscoverModel discoverModel, DiscoverView discoverView, boolean isDebug) {
        super(discoverModel, discoverView, isDebug);
    }

}
