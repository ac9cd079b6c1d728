package com.welnolia.show.feature.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tio.longnong.R;

import app.search.keyword.KeywordPresenter;
import app.search.keyword.KeywordView;
import app.search.user.SearchUserFragment;
import lib.androidutils.core.page.BaseActivity;

/**
 * The search screen the home title bar opens: users found as the keyword is typed, hidden while the box is empty.
 */
public class SearchActivity extends BaseActivity implements KeywordView {
    public KeywordPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_search_activity);
        presenter = new KeywordPresenter(this);
        presenter.selectRecord(1);
        presenter.bindInput(findViewById(R.id.et_input));
    }

    @Override
    protected void onDestroy() {
        presenter.hideKeyboard();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public SearchUserFragment createRecord(SearchUserFragment userFragment) {
        return addFragment(userFragment);
    }

    @Override
    public void showSearchResult(SearchUserFragment record) {
        showFragment(record);
    }

    @Override
    public void clearSearchResult(SearchUserFragment record) {
        hideFragment(record);
    }
}
