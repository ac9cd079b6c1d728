/*
 * Drives the group management screen for the group whose id came in the launching intent. onCreate
 * builds the presenter, and onStart asks it for group info; its replies arrive in onGroupInfo,
 * which sets the four switches, and in onForbiddenUsers, which fills the silenced-member count.
 * Toggling a switch sends the new state and the switch itself to the presenter, except forbid-all,
 * which goes to forbiddenHelper. The silence button opens SilentMgrActivity for the same group.
 * onDestroy detaches the presenter and releases the helper.
 */
package com.welnolia.show.feature.group.mgr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.welnolia.show.feature.group.silent.SilentMgrActivity;
import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.ForbiddenUserListResp;
import com.nortanex.httpclient.model.response.GroupInfoResp;

import lib.androidutils.core.listener.SimpleCheckedChangeListener;
import lib.androidutils.core.listener.SimpleClickListener;
import lib.androidutils.core.page.BaseBindingActivity;
import app.binding.TioGroupMgrActivityBinding;
import lib.app.main.feature.forbid.ForbiddenHelper;
import lib.app.main.feature.group.mgr.mvp.GroupMgrPresenter;
import lib.app.main.feature.group.mgr.mvp.GroupMgrView;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.StringUtils;

public class GroupMgrActivity extends BaseBindingActivity<TioGroupMgrActivityBinding> implements GroupMgrView {

    // region static

    public static void start(Context context, String groupId) {
        // The extra key "groupId" must match the key that getGroupId reads back.
        Intent starter = new Intent(context, GroupMgrActivity.class);
        starter.putExtra("groupId", groupId);
        context.startActivity(starter);
    }

    @Override
    public String getGroupId() {
        // Read from the intent on each call, so it is null if the activity was started without the
        // extra.
        return getIntent().getStringExtra("groupId");
    }

    // endregion

    // region vars

    public GroupMgrPresenter presenter;
    /**
     * Created with the activity and released in onDestroy, so it is not reused after the screen is
     * gone.
     */
    public final ForbiddenHelper forbiddenHelper = new ForbiddenHelper();

    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化控制器
        presenter = new GroupMgrPresenter(GroupMgrActivity.this);
        presenter.init();

        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detachView();
        forbiddenHelper.release();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 获取群信息
        presenter.loadGroupInfo();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tio_group_mgr_activity;
    }

    @Override
    public void initViews() {
        // 入群是否需要审核
        {
            // Starts unchecked until onGroupInfo supplies the real value.
            binding.switchJoinReview.setChecked(false);
            binding.switchJoinReview.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
                @Override
                public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    super.onUserCheckedChanged(buttonView, isChecked);
                    // The switch view is passed along with the new state, so the presenter gets
                    // the control that changed.
                    presenter.setJoinReview(isChecked, buttonView);
                }
            });
        }

        // 入群方式
        {
            binding.switchJoinMode.setChecked(false);
            binding.switchJoinMode.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
                @Override
                public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    super.onUserCheckedChanged(buttonView, isChecked);
                    presenter.setJoinMode(isChecked, buttonView);
                }
            });
        }

        {
            // 禁言人数
            binding.tvForbiddenCount.setText("");
            // 全体禁言
            binding.switchForbidAll.setChecked(false);
            binding.switchForbidAll.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
                @Override
                public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    super.onUserCheckedChanged(buttonView, isChecked);
                    // Forbid-all is sent to forbiddenHelper with the group id instead of the
                    // presenter.
                    forbiddenHelper.forbidAll(getGroupId(), buttonView, isChecked);
                }
            });
            // 部分禁言人
            binding.btnSilentMgr.setOnClickListener(new SimpleClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Opens the per-member silence screen for this same group.
                    SilentMgrActivity.start(GroupMgrActivity.this, getGroupId());
                }
            });
            // friendflag
            binding.switchFriendFlag.setChecked(false);
            binding.switchFriendFlag.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
                @Override
                public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    super.onUserCheckedChanged(buttonView, isChecked);
                    presenter.setFriendFlag(isChecked, buttonView);
                }
            });
        }
    }

    @Override
    public void onGroupInfo(GroupInfoResp resp) {
        GroupInfoResp.Group group = resp.group;
        // If either part of the response is missing, the method returns without touching the
        // switches, so they keep their previous states.
        if (resp.groupuser == null || group == null) {
            return;
        }

        // 入群方式
        binding.switchJoinMode.setChecked(group.joinmode == 1);

        // 入群是否需要审核
        binding.switchJoinReview.setChecked(group.isJoinReview());

        // 全体禁言
        binding.switchForbidAll.setChecked(group.isForbidAll());

        // friendflag
        binding.switchFriendFlag.setChecked(group.friendflag == 1);
    }

    @Override
    public void onForbiddenUsers(ForbiddenUserListResp resp) {
        // The count is formatted into "%s人", so a count of 3 shows "3人".
        binding.tvForbiddenCount.setText(StringUtils.format("%s人", resp.getCount()));
    }
}
