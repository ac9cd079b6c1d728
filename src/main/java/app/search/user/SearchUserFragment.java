/*
 * Fragment showing user search results. onActivityCreated builds SearchUserPresenter and hands it
 * the rv_list RecyclerView from the inflated layout. search forwards each keyword to that
 * presenter, and onDestroyView detaches it.
 */
package app.search.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tio.longnong.R;

import app.search.user.mvp.SearchUserPresenter;
import app.search.user.mvp.SearchUserView;
import app.framework.base.ui.BaseFragment;

public class SearchUserFragment extends BaseFragment implements SearchUserView {
    public SearchUserPresenter presenter;

    public void search(String keyword) {
        // Keywords sent before onActivityCreated are dropped because the presenter does not exist
        // yet.
        if (presenter != null) {
            presenter.search(keyword);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        presenter = new SearchUserPresenter(this);
        presenter.initRecyclerView(rvList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_search_user_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onActivityCreated ran, since presenter is used without a null check.
        presenter.detachView();
    }
}
