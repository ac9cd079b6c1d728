/*
 * Binds Presenter to ForbiddenModel with no view: the constructor always passes null as the view.
 */
package app.forbidden;

import common.kit.android.mvp.MvpView;
import common.kit.android.mvp.Presenter;

public abstract class BaseForbiddenPresenter extends Presenter<ForbiddenModel, MvpView> {

    public BaseForbiddenPresenter(ForbiddenModel baseForbiddenModel, boolean isDebug) {
        super(baseForbiddenModel, null, isDebug);
    }

}
