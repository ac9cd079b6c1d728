/*
 * Presenter for the user search list. search stores the keyword and loads page 1, and the
 * adapter's load-more callback asks for the next page. An answer is applied only if its keyword is
 * still the current one: page 1 replaces the rows, later pages append, and lastPage decides
 * whether load-more ends or waits for the next scroll. initRecyclerView must run before any answer
 * arrives, because onSuccess writes to the adapter.
 */
package app.search.user.mvp;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.response.UserCurrResp;
import com.nortanex.httpclient.model.response.UserSearchResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.user.detail.UserDetailActivity;

import app.lib.common.widget.ToastUtil;
import common.kit.android.mvp.MvpModel;

/**
 * The users whose nick holds the keyword, a page at a time as the list is scrolled to its end; a user opens their
 * profile.
 */
public class SearchUserPresenter extends SearchUserBasePresenter {
    private BaseQuickAdapter<UserCurrResp, BaseViewHolder> adapter;
    private String keyword;
    /**
     * The last page whose answer was applied, not the last one requested; it moves only on
     * success.
     */
    private int page;

    public SearchUserPresenter(SearchUserView view) {
        super(new SearchUserApiModel(), view);
    }

    public void initRecyclerView(RecyclerView list) {
        adapter = new BaseQuickAdapter<UserCurrResp, BaseViewHolder>(R.layout.tio_home_list_item) {
            @Override
            protected void convert(BaseViewHolder holder, UserCurrResp user) {
                ((TioImageView) holder.getView(R.id.iv_avatar)).loadUrl(user.avatar);
                ((TextView) holder.getView(R.id.tv_label)).setText(user.nick);
            }
        };
        adapter.setOnItemClickListener((a, view, position) ->
                UserDetailActivity.start(view.getContext(), String.valueOf(adapter.getData().get(position).id)));
        // page is read when the listener fires, so once page 2 is shown, the next scroll requests
        // page 3.
        adapter.setOnLoadMoreListener(() -> load(page + 1), list);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        load(1);
    }

    private void load(int page) {
        // Captures this request's keyword so the callback can compare it with the field when the
        // answer comes back.
        String keyword = this.keyword;
        getModel().searchUsers(keyword, page, new MvpModel.DataCallback<UserSearchResp>() {
            @Override
            public void onSuccess(UserSearchResp resp) {
                // An answer for a keyword typed over since is dropped.
                if (!keyword.equals(SearchUserPresenter.this.keyword)) return;
                SearchUserPresenter.this.page = page;
                // A new search replaces all rows on page 1, even when the old list was longer.
                if (page == 1) {
                    adapter.setNewData(resp.list);
                } else {
                    adapter.addData(resp.list);
                }
                if (resp.lastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failure only shows the message; the load-more state and page stay as they
                // were.
                ToastUtil.show(msg);
            }
        });
    }
}
