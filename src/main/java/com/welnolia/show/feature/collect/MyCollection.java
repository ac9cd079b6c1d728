package com.welnolia.show.feature.collect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nortanex.httpclient.model.request.CollectionDelReq;
import com.nortanex.httpclient.model.request.CollectionListReq;
import com.nortanex.httpclient.model.response.CollectionListResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.collect.adapter.CollectionAdapter;

import app.binding.RefreshListBinding;
import lib.androidutils.core.page.BaseBindingActivity;
import net.http.client.callback.HttpCallback;
import shared.core.ui.util.dialog.confirm.ConfirmDialog;

/**
 * 我的收藏: the user's collected messages from the server by pages (pull to refresh, the next page at the list's
 * end). A row's delete asks, then removes it on the server. Started to pick (request 1011), a row's action returns
 * its type and content as MSG_TYPE and MSG_CONTENT with result 1012.
 */
public class MyCollection extends BaseBindingActivity<RefreshListBinding> {
    private CollectionAdapter adapter;
    private int page;

    public static void start(Activity activity, boolean pick) {
        Intent intent = new Intent(activity, MyCollection.class).putExtra("pick", pick);
        if (pick) {
            activity.startActivityForResult(intent, 1011);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initViews() {
        adapter = new CollectionAdapter(getIntent().getBooleanExtra("pick", false)) {
            @Override
            public void onDeleteClick(CollectionListResp.ListBean item, int position, View view) {
                confirmDelete(item);
            }
        };
        adapter.setListener(item -> {
            setResult(1012, new Intent().putExtra("MSG_TYPE", item.getType()).putExtra("MSG_CONTENT", item.getMsgtext()));
            finish();
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> load(page + 1), binding.recyclerView);
        binding.refreshLayout.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void load(int pageNumber) {
        new CollectionListReq(String.valueOf(pageNumber)).executeAsync(new HttpCallback<CollectionListResp>() {
            @Override
            public void onTioSuccess(CollectionListResp resp) {
                page = pageNumber;
                if (pageNumber == 1) {
                    adapter.setNewData(resp.getList());
                } else {
                    adapter.addData(resp.getList());
                }
                if (resp.isLastPage()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void confirmDelete(CollectionListResp.ListBean item) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder("确定删除该收藏吗？");
        builder.setPositiveText("删除");
        builder.setNegativeText("取消");
        builder.setOnConfirmListener((v, dialog) -> {
            dialog.close();
            new CollectionDelReq(String.valueOf(item.getId())).executeAsync(new HttpCallback<Object>() {
                @Override
                public void onTioSuccess(Object data) {
                    int position = adapter.getData().indexOf(item);
                    if (position < 0) return;
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                }
            });
        });
        builder.build().show(this);
    }
}
