package app.search.keyword;

import lib.base.mvp.Presenter;

/**
 * Ties keyword presenters to a KeywordModel and a KeywordView.
 */
public abstract class KeywordBasePresenter extends Presenter<KeywordModel, KeywordView> {

    public KeywordBasePresenter(KeywordModel model, KeywordView view) {
        super(model, view);
    }
}
