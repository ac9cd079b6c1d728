/*
 * Drives a keyword box. bindInput adds a watcher so each text change calls refreshSearch.
 * selectRecord creates a SearchUserFragment for R.id.frameLayout and keeps whatever instance the
 * view returns. refreshSearch does nothing until both the input and that fragment exist. It then
 * clears the results for empty text or runs the search and shows the results.
 */
package app.search.keyword;

import android.text.TextUtils;
import android.widget.EditText;

import com.tio.longnong.R;

import app.search.user.SearchUserFragment;
import com.blankj.utilcode.util.KeyboardUtils;
import lib.androidutils.core.listener.SimpleTextWatcher;

public class KeywordPresenter extends KeywordBasePresenter {
    public EditText inputField;
    public SearchUserFragment record;

    public KeywordPresenter(KeywordView view) {
        super(new KeywordLocalModel(), view);
    }

    public static void notifyInputChanged(KeywordPresenter presenter) {
        presenter.refreshSearch();
    }

    public void bindInput(EditText input) {
        this.inputField = input;
        this.inputField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Runs on every edit, including deletions, so clearing the box clears the results.
                KeywordPresenter.notifyInputChanged(KeywordPresenter.this);
            }
        });

        // Applies any text already in the field straight away, once a record exists.
        refreshSearch();
    }

    public void selectRecord(int searchType) {
        record = new SearchUserFragment();
        record.setContainerId(R.id.frameLayout);
        // The view may return a different fragment from the one passed in, and the returned one is
        // kept.
        record = getView().createRecord(record);

    }

    /**
     * 刷新搜索记录显示（隐藏还是显示）
     */
    public final void refreshSearch() {
        if (inputField == null) {
            return;
        }

        if (record == null) {
            return;
        }

        String content = inputField.getText().toString();
        // Empty text clears the results. For text such as "ann", the record searches "ann" before
        // the view shows it.
        if (TextUtils.isEmpty(content)) {
            getView().clearSearchResult(record);
        } else {
            record.search(content);
            getView().showSearchResult(record);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Does nothing when no input has been bound.
        if (inputField == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(inputField);
    }
}
