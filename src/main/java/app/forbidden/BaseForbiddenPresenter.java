package app.forbidden;

import com.base.utils.mvp.MvpView;
import com.base.utils.mvp.Presenter;

/**
 * The base presenter gets null for its view. Only the model is supplied.
 */
public abstract class BaseForbiddenPresenter extends Presenter<ForbiddenModel, MvpView> {

    public BaseForbiddenPresenter(ForbiddenModel baseForbiddenModel, boolean isDebug) {
        super(baseForbiddenModel, null, isDebug);
    }

}
