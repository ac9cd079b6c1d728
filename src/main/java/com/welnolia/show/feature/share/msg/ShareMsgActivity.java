/*
 * Reads the forward's details from its intent extras and passes the work to
 * MsgForwardPresenterImpl, which gets this activity as its MsgForwardView. The getters hand back
 * the target, type and mids, and the show, hide and success callbacks change the screen. Both
 * fragments sit in fragment_container, cast requireActivity to this class and use its presenter
 * and selection fields directly, so they work only inside this activity. The selection field links
 * the two steps: showSelection fills it, and getTargetId and ResultFragment read it.
 */
package com.welnolia.show.feature.share.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.httpclient.model.request.MailListReq;
import com.nortanex.httpclient.model.response.MailListResp;
import com.tio.longnong.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityShareMsgBinding;
import app.binding.FragmentShareMsgResultBinding;
import app.binding.ShareMsgRecentBinding;
import app.framework.base.ui.BaseFragment;
import app.lib.common.widget.ToastUtil;
import app.lib.common.widget.dialog.loading.LoadingDialog;
import lib.androidutils.core.page.BaseBindingActivity;
import msg.forward.data.ForwardInfo;
import msg.forward.data.ForwardSelection;
import msg.forward.mvp.MsgForwardPresenterImpl;
import msg.forward.mvp.MsgForwardView;
import net.http.client.callback.HttpCallback;

/**
 * Forwards the messages picked in a chat (mids, comma-joined; type "1" merged, "2" one by one) to a friend
 * (position 0) or a group (1): the recent fragment lists the user's friends or groups, the result fragment shows
 * the one picked with what goes to it and sends it; the screen closes once the server has taken it.
 */
public class ShareMsgActivity extends BaseBindingActivity<ActivityShareMsgBinding> implements MsgForwardView {
    private MsgForwardPresenterImpl presenter;
    /**
     * Null until showSelection runs; getTargetId and ResultFragment dereference it, so they must
     * not be reached before a pick.
     */
    private ForwardSelection selection;

    /**
     * position picks both the list and the title through isToGroup: 1 means groups, and any other
     * value, or none at all, means friends.
     */
    public static void start(Activity activity, String sessionId, String mids, String type, int position) {
        activity.startActivity(new Intent(activity, ShareMsgActivity.class).putExtra("sessionId", sessionId)
                .putExtra("mids", mids).putExtra("type", type).putExtra("position", position));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_share_msg;
    }

    @Override
    public void initViews() {
        ((WtTitleBar) findViewById(R.id.titleBar)).setTitle(isToGroup() ? "发送到群聊" : "发送给朋友");
        // Assigned before init runs, so any callback made from init, or from a fragment it shows,
        // finds the field already set.
        presenter = new MsgForwardPresenterImpl(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private boolean isToGroup() {
        return getIntent().getIntExtra("position", 0) == 1;
    }

    @Override
    public String getTargetId() {
        // Valid only after showSelection; before any pick, selection is null and this call fails
        // with a NullPointerException.
        return selection.target.id;
    }

    @Override
    public String getType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    public String getMsgContent() {
        return getIntent().getStringExtra("mids");
    }

    @Override
    public void showContactList() {
        // Uses replace without addToBackStack, so Back from the list leaves the activity instead
        // of emptying the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new RecentFragment()).commit();
    }

    /** Back returns to the list. */
    @Override
    public void showSelection(ForwardSelection selection) {
        // Stored before the transaction because ResultFragment reads this field in onCreateView;
        // each new pick overwrites the previous one.
        this.selection = selection;
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ResultFragment()).addToBackStack(null).commit();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, "转发中...");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.hide();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onForwardSuccess() {
        // Finishing the activity also removes both fragments; this is the only place the screen
        // closes itself after a send.
        finish();
    }

    /** The user's friends or groups (fragment_share_msg_recent); a tap picks one. */
    public static class RecentFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ShareMsgActivity activity = (ShareMsgActivity) requireActivity();
            ShareMsgRecentBinding binding = ShareMsgRecentBinding.inflate(inflater, container, false);
            // Each row uses the platform's single-line item layout, whose root is a TextView, so
            // convert can cast itemView and set the target's name.
            BaseQuickAdapter<ForwardInfo, BaseViewHolder> adapter = new BaseQuickAdapter<ForwardInfo, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, ForwardInfo item) {
                    ((TextView) helper.itemView).setText(item.name);
                }
            };
            adapter.setOnItemClickListener((a, view, position) -> activity.presenter.select(adapter.getData().get(position)));
            binding.recyclerView.setAdapter(adapter);
            // "2" lists groups and "1" lists friends; the same value tags every ForwardInfo built
            // from the answer.
            String type = activity.isToGroup() ? "2" : "1";
            new MailListReq(type, null).executeAsync(new HttpCallback<MailListResp>() {
                @Override
                public void onTioSuccess(MailListResp contacts) {
                    // Friends and groups go into one list, friends first, each mapped to its id,
                    // name and avatar; setNewData then replaces whatever rows the adapter showed
                    // before.
                    List<ForwardInfo> targets = new ArrayList<>();
                    for (MailListResp.Friend friend : contacts.friend) targets.add(new ForwardInfo(friend.uid, friend.nick, friend.avatar, type));
                    for (MailListResp.Group group : contacts.group) targets.add(new ForwardInfo(group.groupid, group.name, group.avatar, type));
                    adapter.setNewData(targets);
                }
            });
            return binding.getRoot();
        }
    }

    /** The friend or group picked and what goes to it (fragment_share_msg_result); send forwards. */
    public static class ResultFragment extends BaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ShareMsgActivity activity = (ShareMsgActivity) requireActivity();
            FragmentShareMsgResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_msg_result, container, false);
            binding.nameView.setText("发送给：" + activity.selection.target.name);
            binding.contentView.setText(activity.selection.content.title + " " + activity.selection.content.content);
            // Send only asks the presenter to forward; the screen closes later, in
            // onForwardSuccess.
            binding.sendButton.setOnClickListener(v -> activity.presenter.forward());
            return binding.getRoot();
        }
    }
}
