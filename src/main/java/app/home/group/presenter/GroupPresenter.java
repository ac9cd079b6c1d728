/*
 * Drives the group tab: it creates adapters for the group list and the web URL list, wires their
 * tap and long-press handlers, and fills both from the model on each refresh. refresh() starts
 * both loads through GroupListLoader. Each callback updates its adapter's count and data, then
 * stops the pull-to-refresh spinner. The adapters and the refresh view must be set through
 * initGroupList, initWebUrlList and bindRefreshView before refresh() does anything. Group-change
 * events, delivered on the main thread, trigger the same refresh.
 */
package app.home.group.presenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnolia.show.feature.customize.WebUrlActivity;
import com.welnolia.show.feature.home.group.adapter.GroupAdapter;
import com.welnolia.show.feature.home.group.adapter.WebUrlAdapter;
import com.welnolia.show.feature.session.group.GroupSessionActivity;
import com.welnolia.show.widget.TioRefreshView;
import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.httpclient.model.response.WebUrlListResp;
import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;

import common.kit.android.mvp.MvpModel;
import app.lib.common.widget.ToastUtil;
import app.main.core.widget.group.GroupLongClickHandler;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupPresenter extends GroupPresenterBase {
    public TioRefreshView refreshView;

    public GroupPresenter(GroupView view) {
        super(view);
    }

    public GroupAdapter groupAdapter;
    public void initGroupList(RecyclerView groupRecycler){
        // 群列表
        groupAdapter = new GroupAdapter(groupRecycler);
        // 群列表 单击监听
        GroupItemListener listener = new GroupItemListener();
        groupAdapter.setOnItemClickListener(listener);
        // 群列表 长按监听
        groupAdapter.setOnItemLongClickListener(listener);
    }

    /**
     * Pulling down on the view calls refresh(), and the view is enabled here so the gesture is
     * accepted.
     */
    public void bindRefreshView(TioRefreshView refreshView){
        this.refreshView = refreshView;
        this.refreshView.setOnRefreshListener(this::refresh);
        this.refreshView.setEnabled(true);
    }

    public WebUrlAdapter webUrlAdapter;
    public void initWebUrlList(RecyclerView webRecycler){
        // 网址列表
        webUrlAdapter = new WebUrlAdapter(webRecycler);
        // 网址列表 单击监听
        WebUrlItemListener listener = new WebUrlItemListener();
        webUrlAdapter.setOnItemClickListener(listener);
        // 网址列表 长按监听
        webUrlAdapter.setOnItemLongClickListener(listener);
    }

    /**
     * Returns without loading until both initGroupList and bindRefreshView have run, since the
     * callbacks write to groupAdapter and refreshView.
     */
    public void refresh(){
        if (groupAdapter == null){
            return;
        }
        if (refreshView == null){
            return;
        }
        getModel().loadGroups(new MvpModel.DataCallback<List<MailListResp.Group>>() {
            @Override
            public void onSuccess(List<MailListResp.Group> data) {
                groupAdapter.updateCount(data.size());
                groupAdapter.setNewData(data);
                // Every callback stops the spinner, so it stops as soon as the first of the two
                // loads finishes, whether that load succeeded or failed.
                refreshView.setRefreshing(false);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
                refreshView.setRefreshing(false);
            }
        });
        getModel().loadWebUrls(new MvpModel.DataCallback<List<WebUrlListResp.WebUrl>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
                refreshView.setRefreshing(false);
            }
            @Override
            public void onSuccess(List<WebUrlListResp.WebUrl> data) {
                webUrlAdapter.updateCount(data.size());
                webUrlAdapter.setNewData(data);
                refreshView.setRefreshing(false);
            }
        });
    }

    // 接收群解散、群成员主动退群、群成员被踢出群、群名修改通知，刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxGroupOperNtf(WxGroupOperNtf msg) {
        // Operation codes that Oper.from does not map come back as null and are ignored.
        WxGroupOperNtf.Oper oper = WxGroupOperNtf.Oper.from(msg.oper);
        if (oper == null) return;
        // Dissolving the group, leaving it, being removed and renaming all reload the whole list;
        // any other operation is ignored.
        switch (oper) {
            case DEL_GROUP: // 群被解散
            case EXIT_GROUP: // 群成员主动退群
            case CHANGE_OUT_GROUP:
                refresh();
                break;
            case UPDATE_GROUP_NAME:
                refresh();
                break;
        }

    }

    /**
     * One instance serves as both the tap and the long-press listener of the group adapter.
     */
    public final class GroupItemListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped position indexes the adapter's current data, so the session opened in the
            // host activity is for that row's group id.
            MailListResp.Group group = ((GroupAdapter) adapter).getData().get(position);
            String groupId = group.groupid;
            GroupSessionActivity.start(getView().getHostActivity(), groupId);
        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            MailListResp.Group item = ((GroupAdapter) adapter).getData().get(position);
            // The handler's result is returned as it is, which decides whether the long press
            // counts as consumed.
            return new GroupLongClickHandler(view).handle(item);
        }
    }
    public final class WebUrlItemListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            WebUrlListResp.WebUrl item = ((WebUrlAdapter) adapter).getData().get(position);
            // Items with a null or empty URL ignore the tap.
            if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                String url = item.getUrl();
                WebUrlActivity.start(view.getContext(), url);
            }
        }

        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // Returning false leaves long presses on web URL items unconsumed.
            return false;
        }
    }
}
