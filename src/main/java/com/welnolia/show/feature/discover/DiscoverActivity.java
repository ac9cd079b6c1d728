/*
 * Shows the moments feed: the presenter loads the current user and pages of posts, and reports
 * back through the DiscoverView callbacks implemented here. Setup is split in two. showLoading
 * inflates the layout into binding and wires the publish menu, background menu and friend list.
 * hideLoading creates the adapter and wires paging and comment actions, so binding must exist
 * before any user callback and adapter before any feed callback. pageIndex is shared state:
 * refresh and every successful like, comment or delete reset it to 1, and load-more increments it
 * before each request.
 */
package com.welnolia.show.feature.discover;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnolia.show.feature.discover.adapter.DiscoverAdapter;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.request.GetPenyouquanBjReq;
import com.nortanex.httpclient.model.response.DiscoverResp;
import com.nortanex.httpclient.model.response.GetPenyouquanBjResp;
import com.nortanex.httpclient.model.response.UploadImageFileResp;
import com.nortanex.httpclient.model.response.UserCurrResp;

import app.binding.ChatDetailBaseBinding;
import app.discover.detail.DiscoverPresenter;
import app.discover.detail.DiscoverView;
import app.comment.dialog.CommentInputDialog;
import shared.main.module.widget.popup.menu.ChangeBgMenu;
import shared.tio.data.entity.FriendEntity;
import shared.tio.data.store.FriendStore;
import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;
import shared.core.http.util.UrlUtils;
import shared.tio.utils.dialog.TioDialogs;
import lib.androidutils.core.listener.SimpleClickListener;
import lib.androidutils.core.page.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：朋友圈
 */
public class DiscoverActivity extends BaseActivity implements DiscoverView {

    /**
     * 启动当前 Activity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DiscoverActivity.class));
    }

    public ChatDetailBaseBinding binding;
    public DiscoverPresenter presenter;
    public DiscoverAdapter adapter;
    public UserCurrResp user;
    public ChangeBgMenu uploader;
    public List<FriendEntity> friends;
    /**
     * Tracks whether publishMenuLayout is showing, so the publish button and the layout itself can
     * toggle it; it is forced to false wherever the layout is hidden directly.
     */
    public boolean menuVisible = false;
    /**
     * Feed page number, sent to the presenter as a string; 1 is the first page.
     */
    public int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its view, so its callbacks below touch binding and
        // adapter, which are set only in showLoading and hideLoading.
        presenter = new DiscoverPresenter(this);
        presenter.refresh();

        // 加载登录用户信息
        presenter.loadUserCurr();

        // 加载朋友圈列表数据
        presenter.loadDiscover(pageIndex + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the one right after onCreate, so returning from a
        // publish screen reloads the first page.
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    /**
     * Inflates activity_discover into binding and wires the header and menu buttons; every later
     * use of binding depends on this having run first. It ends by creating the background uploader
     * and taking a copy of the friends list.
     */
    @Override
    public void showLoading() {
        //加载布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discover);

        // 返回按钮
        binding.backBtn.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.publishBtn.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Toggle: with menuVisible false the layout becomes VISIBLE and the flag flips to
                // true; a second tap hides it and sets false again.
                binding.publishMenuLayout.setVisibility(menuVisible ? View.GONE : View.VISIBLE);
                menuVisible = !menuVisible;
            }
        });

        binding.publishMenuLayout.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the menu layout itself runs the same toggle, so a tap on it while open
                // hides it.
                binding.publishMenuLayout.setVisibility(menuVisible ? View.GONE : View.VISIBLE);
                menuVisible = !menuVisible;
            }
        });
        binding.publishImageTextBtn.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each publish choice opens its screen and then hides the menu, setting the flag
                // to false instead of toggling so it stays in step with the view.
                AddTextImageDiscoverActivity.start(DiscoverActivity.this);
                binding.publishMenuLayout.setVisibility(View.GONE);
                menuVisible = false;
            }
        });
        binding.publishCancelBtn.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.publishMenuLayout.setVisibility(View.GONE);
                menuVisible = false;
            }
        });

        binding.publishVideoBtn.setOnClickListener(new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AddVideoDiscoverActivity.start(DiscoverActivity.this);
                binding.publishMenuLayout.setVisibility(View.GONE);
                menuVisible = false;
            }
        });

        // Long-pressing the header background opens the change-background menu.
        binding.bgImg.setOnLongClickListener(view -> showChangeBgMenu(view));

        initUploader();

        //加载好友
        loadFriends();

    }

    /**
     * Builds a fresh DiscoverAdapter and attaches it; onDiscoverLoaded calls into adapter, so feed
     * results must not arrive before this runs. Item child clicks go to onChildClick, and comment
     * taps and long presses come through the adapter's CommentClickListener.
     */
    @Override
    public void hideLoading() {
        //展示数据
        adapter = createAdapter();
        adapter.setEnableLoadMore(true);
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setEnabled(true);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChildClick(adapter, view, position);
        });
        adapter.setCommentClickListener(new DiscoverAdapter.CommentClickListener() {

            @Override
            public void onCommentClick(String commentId, DiscoverResp.ListBean listBean) {
                // Tapping an existing comment opens an input dialog given the post author's
                // nickname; the typed text is sent as a reply carrying that comment's id and the
                // post id as a string.
                Dialog dialog = new CommentInputDialog(DiscoverActivity.this, listBean.getNick(), content -> sendCommentTo(listBean, commentId, content));
                Window window = dialog.getWindow();
                // The dialog is shown only when it has a window, after asking for the soft
                // keyboard to open with it.
                if (window != null) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    dialog.show();
                }
            }

            private void sendCommentTo(DiscoverResp.ListBean listBean, String commentId, String content) {
                presenter.sendComment(listBean.getId() + "", commentId, content);
            }

            @Override
            public void onCommentLongClick(String commentId, DiscoverResp.ListBean listBean) {
                // Asks for confirmation before deleting; success comes back through
                // onDeleteCommentSuccess.
                TioDialogs.show(getActivity(), "删除评论?", "是否删除该评论", true, new TioDialogs.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteComment(commentId);
                    }
                });
            }
        });

        // 下拉刷新与加载更多
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshDiscover());
        // Pull-to-refresh reloads page 1 and reaching the list end requests the next page; both
        // results land in onDiscoverLoaded.
        adapter.setOnLoadMoreListener(() -> loadMoreDiscover(), binding.recyclerView);
    }

    /**
     * 初始化图片上传器
     */
    public final void initUploader() {
        // This HttpCallback receives the result of the background change: on success the user is
        // reloaded, which in turn reloads the background through onUserCurrLoaded.
        uploader = new ChangeBgMenu(this, new HttpCallback<Object>() {
            @Override
            public void onTioSuccess(Object data) {
                ToastUtils.showShort("更换成功！");
                //刷新
                presenter.loadUserCurr();
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.showShort(msg);
            }
        }, new ChangeBgMenu.OnImageSelectedListener() {
            @Override
            public void onImageSelected(String path) {
                // A picked image is uploaded by the presenter; onUploadImageSuccess then hands its
                // URL back to the uploader.
                presenter.uploadImage(path);
            }
        });
        uploader.bind(this);
    }

    public final void loadFriends() {
        friends = new ArrayList<>();
        // The stored friends are copied into a new list before FriendStore.release is called, so
        // friends still holds them afterwards.
        friends.addAll(FriendStore.getFriends());
        FriendStore.release();

    }

    @Override
    public void onUserCurrLoaded(UserCurrResp data) {
        //更新
        this.user = data;

        //头像
        binding.avatarImg.loadAvatar(user.avatar);

        //获取背景
        loadBackground();

    }

    @Override
    public void onUploadImageSuccess(UploadImageFileResp data) {
        // UrlUtils.getFullUrl expands the returned path before it is handed to the uploader.
        uploader.setUploadedUrl(UrlUtils.getFullUrl(data.getUrl()));
    }

    /**
     * Ends both the load-more and pull-to-refresh indicators before checking the data, so a null
     * response still stops them. A first page replaces the list and later pages append; a last
     * page switches load-more to its end state.
     */
    @Override
    public void onDiscoverLoaded(DiscoverResp data) {
        //完成状态

        //关闭刷新的动作
        adapter.loadMoreComplete();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data == null) {
            return;
        }
        //数据装载
        if (data.isFirstPage()) {
            adapter.setNewData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        if (data.isLastPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onSendCommentSuccess() {
        // The feed is reloaded from page 1 so the change shows from server data; the delete, like
        // and unlike callbacks below do the same.
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    @Override
    public void onDeleteCommentSuccess() {
        // 删除评论以后重新刷新获取
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    @Override
    public void onDeleteSuccess() {
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    @Override
    public void onLikeSuccess() {
        // 刷新获取
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    @Override
    public void onCancelLikeSuccess() {
        // 刷新获取
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    public DiscoverAdapter createAdapter() {
        return new DiscoverAdapter();
    }

    @Override
    public void onReload(int netStatus) {
        super.onReload(netStatus);
        // Only the user info is requested again, which also reloads the background; the feed is
        // left as it is.
        presenter.loadUserCurr();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the uploader, which was bound to this activity in
        // initUploader.
        uploader.onActivityResult(requestCode, resultCode, data);
    }

    private boolean showChangeBgMenu(View view) {
        uploader.show();
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

    /**
     * 刷新朋友圈信息
     */
    private void refreshDiscover() {
        pageIndex = 1;
        presenter.loadDiscover(pageIndex + "");
    }

    /**
     * 加载更多朋友圈
     */
    private void loadMoreDiscover() {
        // Advances before requesting: from 1 a load-more sends "2". A reset to 1 by refresh or any
        // success callback restarts the count.
        pageIndex = pageIndex + 1;
        presenter.loadDiscover(pageIndex + "");
    }

    /**
     * item 点击事件
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The three ids are checked separately, and each branch looks up the clicked post by its
        // adapter position.
        if (view.getId() == R.id.delete_tv) {
            //删除朋友圈
            DiscoverResp.ListBean bean = (DiscoverResp.ListBean) adapter.getData().get(position);
            presenter.deleteDiscover(bean.getId());
        }
        if (view.getId() == R.id.llThumb) {
            //点赞朋友圈
            DiscoverResp.ListBean bean = (DiscoverResp.ListBean) adapter.getData().get(position);
            // Passes the post's current isThumb, which DiscoverAdapter sets true when the
            // signed-in user is among the likers, so the presenter can choose between like and
            // unlike.
            presenter.toggleLike(bean.isThumb(), bean.getId());
        }

        if (view.getId() == R.id.llComment) {
            //评论朋友圈
            DiscoverResp.ListBean bean = (DiscoverResp.ListBean) adapter.getData().get(position);
            Dialog dialog = new CommentInputDialog(DiscoverActivity.this, bean.getNick(), content -> commentOnPost(bean, content));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                dialog.show();
            }
        }
    }

    private void commentOnPost(DiscoverResp.ListBean bean, String content) {
        // A comment on the post itself passes "0" where replies pass the tapped comment's id.
        presenter.sendComment(bean.getId() + "", "0", content);
    }

    public final void loadBackground() {
        // Fetches the background; with no response or an empty url the user's avatar is shown
        // instead. It reads user, and in this class it is called only from onUserCurrLoaded after
        // user is set.
        HttpClient.executeAsync(new GetPenyouquanBjReq(), new HttpCallback<GetPenyouquanBjResp>() {
            @Override
            public void onTioSuccess(GetPenyouquanBjResp background) {
                if (background == null || TextUtils.isEmpty(background.url)) {
                    binding.bgImg.loadAvatar(user.avatar);
                } else {
                    binding.bgImg.loadUrl(background.url);
                }
            }

            @Override
            public void onTioError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }
}
