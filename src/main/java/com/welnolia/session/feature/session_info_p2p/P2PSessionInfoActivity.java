/*
 * Shows the settings screen for one one-to-one chat, identified by a chat link id that start puts
 * into the launching intent and getChatLinkId reads back. On create it registers with the default
 * EventBus and then calls presenter.init. showChatItemInfo fills the name, avatar and two switches
 * from a chat data bean and wires the rows, and clearChatItemInfo resets all of them. Switch
 * changes and row taps go to the presenter, avatar taps go to the profile navigator, and a
 * "finishSession" string event closes the screen.
 */
package com.welnolia.session.feature.session_info_p2p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;

import g.a.a.d.StringUtils;
import g.m.e.ProfileNavigator;
import g.m.e.d.P2PSessionInfoBinding;
import g.m.e.f.b.e.SessionInfoPresenter;
import g.m.e.f.b.e.SessionInfoView;
import lib.androidutils.core.listener.SimpleCheckedChangeListener;
import common.kit.android.mvp.Presenter;
import app.common.ui.activity.BaseMvpActivity;
import g.m.e.LayoutIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class P2PSessionInfoActivity extends BaseMvpActivity<SessionInfoPresenter, P2PSessionInfoBinding> implements SessionInfoView {

    public static void start(Context context, String chatLinkId) {
        Intent starter = new Intent(context, P2PSessionInfoActivity.class);
        // The "chatLinkId" key must match the one getChatLinkId reads.
        starter.putExtra("chatLinkId", chatLinkId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.P2P_SESSION_INFO;
    }

    @Override
    public SessionInfoPresenter createPresenter() {
        return new SessionInfoPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before init and unregistered in onDestroy, so onfinishActivity receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        presenter.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getChatLinkId() {
        // Read from the intent on each call; it is null if the activity was started without this
        // extra.
        return getIntent().getStringExtra("chatLinkId");
    }


    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    public void showChatItemInfo(final WxChatItemInfoResp.DataBean dataBean) {
        binding.nameView.setText(StringUtils.toDisplayText(dataBean.name));
        binding.avatarView.setAvatar(dataBean.avatar);
        // The lambda captures this dataBean, so a tap opens the profile for its bizid.
        binding.avatarLayout.setOnClickListener(v -> onAvatarClick(dataBean, v));
        // The state is set before the listener below is attached, so this call does not pass
        // through that listener.
        binding.muteSwitch.setChecked(dataBean.isMuted());

        binding.muteSwitch.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
            @Override
            public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
                // getMuteController returns this activity's presenter typed as Presenter, so it is
                // cast back to call updateMute with the chat's bizid, the new state and the
                // switch.
                super.onSwitchChanged(buttonView, isChecked);
                ((SessionInfoPresenter) getMuteController(P2PSessionInfoActivity.this)).updateMute(dataBean.bizid, isChecked, buttonView);
            }
        });

        binding.blockSwitch.setChecked(dataBean.isBlocked());
        binding.blockSwitch.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {
            @Override
            public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the mute call, the block update passes only the new state and the switch,
                // not the bizid.
                super.onSwitchChanged(buttonView, isChecked);
                ((SessionInfoPresenter) getBlockController(P2PSessionInfoActivity.this)).updateBlock(isChecked, buttonView);
            }
        });

        binding.searchHistoryLayout.setOnClickListener(v -> onSearchHistoryClick(v));

        binding.notifyLayout.setOnClickListener(v -> onNotifyClick(v));

        binding.clearLayout.setOnClickListener(v -> onClearChatClick(v));
    }

    @Override
    public void clearChatItemInfo() {
        binding.nameView.setText(StringUtils.toDisplayText(null));
        binding.avatarView.setAvatar(null);
        binding.avatarLayout.setOnClickListener(null);
        // Each listener is removed before its switch is set to false, so the reset does not reach
        // updateMute or updateBlock.
        binding.muteSwitch.setOnCheckedChangeListener(null);
        binding.muteSwitch.setChecked(false);
        binding.blockSwitch.setOnCheckedChangeListener(null);
        binding.blockSwitch.setChecked(false);
        binding.searchHistoryLayout.setOnClickListener(null);
        binding.notifyLayout.setOnClickListener(null);
        binding.clearLayout.setOnClickListener(null);
    }

    private void onAvatarClick(WxChatItemInfoResp.DataBean dataBean, View v) {
        ProfileNavigator.getInstance()
                .start(getActivity(), dataBean.bizid);
    }


    private void onSearchHistoryClick(View v) {
        presenter.openChatHistory();
    }


    private void onNotifyClick(View v) {
        presenter.openNotificationSettings();
    }


    private void onClearChatClick(View v) {
        presenter.onClearChat();
    }


    /**
     * MAIN mode runs this on the UI thread whatever thread posted the event; every String event
     * arrives here, but only "finishSession" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onfinishActivity(String code) {
        if (code.equals("finishSession")) {
            finish();
        }
    }


    /**
     * This method and getBlockController both return the same presenter instance.
     */
    public static Presenter getMuteController(P2PSessionInfoActivity activity) {
        return activity.presenter;
    }


    public static Presenter getBlockController(P2PSessionInfoActivity activity) {
        return activity.presenter;
    }
}
