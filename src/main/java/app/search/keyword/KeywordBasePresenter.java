/*
 * Presenter base typed to KeywordModel and KeywordView.
 */
package app.search.keyword;

import common.kit.android.mvp.Presenter;

public abstract class KeywordBasePresenter extends Presenter<KeywordModel, KeywordView> {

    public KeywordBasePresenter(KeywordModel model, KeywordView view) {
        super(model, view);
    }
}
