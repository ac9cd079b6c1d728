package app.search.keyword;

import common.kit.android.mvp.MvpModel;

/**
 * Abstract MvpModel with no members, used as KeywordBasePresenter's model type.
 */
public abstract class KeywordModel extends MvpModel {
}
