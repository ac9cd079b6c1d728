/*
 * Hosts the group tab: it finds its views, hands them to a new GroupPresenter, loads once, and
 * wires the study and store sections to open portal pages in WebViewActivity. The presenter lives
 * from onActivityCreated until onDestroyView detaches it. Outside callers can reload the tab
 * through refresh().
 */
package app.home.group.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.show.feature.signin.WebViewActivity;
import com.welnolia.show.widget.TioRefreshView;
import com.welnolia.show.widget.titlebar.HomeTitleBar;
import com.tio.longnong.R;

import app.home.group.presenter.GroupPresenter;
import app.home.group.presenter.GroupView;

import lib.common.data.manager.UserManager;
import lib.androidutils.core.page.BaseActivity;
import app.framework.base.ui.BaseFragment;

public class GroupFragment extends BaseFragment implements GroupView {

    public HomeTitleBar titleBar;
    public RecyclerView groupRecycler;
    public RecyclerView webRecycler;
    public TioRefreshView refreshView;
    public GroupPresenter presenter;
    public LinearLayout myStoreLayout;
    public LinearLayout studyLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up first because the presenter uses the refresh view and the recyclers
        // at once; bindRefreshView would fail on a null refresh view.
        initViews();
        presenter = new GroupPresenter(this);
        presenter.bindRefreshView(refreshView);
        presenter.initGroupList(groupRecycler);
        presenter.initWebUrlList(webRecycler);
        // Loading comes last because refresh() returns early unless the group adapter and the
        // refresh view are set, and its web URL callback writes to the web URL adapter.
        presenter.refresh();

        // 设置标题
        titleBar.setTitle("探索");
        // The id is read once and turned into a string, so both links keep the id held at this
        // point. For example, id 42 makes the study link the portal_url string followed by
        // /?uid=42.
        String userId = UserManager.getUserId() + "";
        // 初始化点击事件
        studyLayout.setOnClickListener(v -> {
            String studyUrl = getString(R.string.portal_url) + "/?uid=" + userId;
            openUserWeb(studyUrl, v);
        });
        myStoreLayout.setOnClickListener(v -> {
            String shopUrl = getString(R.string.portal_url) + "/shop.html?userId=" + userId;
            openShopWeb(shopUrl, v);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tio_group_fragment, container, false);
    }

    /**
     * 刷新视图
     */
    public void refresh() {
        // Before onActivityCreated the presenter is null, so a call here does nothing.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public BaseActivity getHostActivity() {
        // The cast fails if the fragment sits in a different activity type, and getActivity
        // returns null while the fragment is detached.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    private void initViews() {
        titleBar = (HomeTitleBar) findView(R.id.homeTitleBar);
        groupRecycler = (RecyclerView) findView(R.id.group_recycler_view);
        webRecycler = (RecyclerView) findView(R.id.web_recycler_view);
        refreshView = (TioRefreshView) findView(R.id.refresh_view);
        studyLayout = (LinearLayout) findView(R.id.ll_study_section);
        myStoreLayout = (LinearLayout) findView(R.id.ll_my_store);
    }

    private void openUserWeb(String url,@Nullable View view) {
        WebViewActivity.start(getActivity(), url, 3);
    }
    private void openShopWeb(String url,@Nullable View view) {
        WebViewActivity.start(getActivity(), url, 3);

    }

}
