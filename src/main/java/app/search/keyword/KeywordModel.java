package app.search.keyword;

import lib.base.mvp.BaseModel;

/**
 * Model base for keyword search; it declares no operations.
 */
public abstract class KeywordModel extends BaseModel {
}
