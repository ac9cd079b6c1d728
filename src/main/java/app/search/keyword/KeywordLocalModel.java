package app.search.keyword;

/**
 * KeywordModel subclass with no members; KeywordPresenter creates it.
 */
public class KeywordLocalModel extends KeywordModel {

}
