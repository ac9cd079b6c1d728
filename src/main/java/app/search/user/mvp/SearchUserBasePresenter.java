package app.search.user.mvp;

import lib.base.mvp.Presenter;

/**
 * Fixes the model and view types used by user search presenters.
 */
public abstract class SearchUserBasePresenter extends Presenter<SearchUserModel, SearchUserView> {

    public SearchUserBasePresenter(SearchUserModel model, SearchUserView view) {
        super(model, view);
    }
}
