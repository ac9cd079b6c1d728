/*
 * Presenter base typed to SearchUserModel and SearchUserView for the user search screen.
 */
package app.search.user.mvp;

import common.kit.android.mvp.Presenter;

public abstract class SearchUserBasePresenter extends Presenter<SearchUserModel, SearchUserView> {

    public SearchUserBasePresenter(SearchUserModel model, SearchUserView view) {
        super(model, view);
    }
}
