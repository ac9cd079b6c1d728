/*
 * Contract KeywordPresenter calls to place the search fragment and show or clear its results.
 */
package app.search.keyword;

import app.search.user.SearchUserFragment;
import common.kit.android.mvp.MvpView;

public interface KeywordView extends MvpView {

    SearchUserFragment createRecord(SearchUserFragment userFragment);

    void showSearchResult(SearchUserFragment record);

    void clearSearchResult(SearchUserFragment record);
}
