/*
 * Turns a group's robot on or off. The switch starts from the "robitState" extra. Each user toggle
 * records robotEnabled and asks the presenter to operate the robot with "1" for on or "2" for off.
 * When the presenter reports back through onRobotToggled, a toggle that turned the robot on opens
 * WelcomesActivity for the same group.
 */
package com.welnolia.show.feature.group.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.tio.longnong.R;
import com.nortanex.httpclient.model.response.OperGroupRabbitResp;

import lib.androidutils.core.listener.SimpleCheckedChangeListener;
import lib.androidutils.core.page.BaseBindingActivity;
import app.binding.TioGroupRobotActivityBinding;
import lib.app.main.feature.group.robot.mvp.GroupRobotPresenter;
import lib.app.main.feature.group.robot.mvp.GroupRobotView;
import com.gyf.immersionbar.ImmersionBar;

public class GroupRobotActivity extends BaseBindingActivity<TioGroupRobotActivityBinding> implements GroupRobotView {

    // region static

    public static void start(Context context, String groupId, boolean robotOn) {
        Intent starter = new Intent(context, GroupRobotActivity.class);
        starter.putExtra("groupId", groupId);
        // "robitState" is the key that isInitialRobotOn reads back; WelcomesActivity.start uses
        // the same key.
        starter.putExtra("robitState", robotOn);
        context.startActivity(starter);
    }

    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    public boolean isInitialRobotOn() {
        // Defaults to false when the extra is absent.
        return getIntent().getBooleanExtra("robitState", false);
    }

    // endregion

    // region vars

    public GroupRobotPresenter presenter;
    /**
     * Holds the last state the user picked. It starts false and is read when the presenter's reply
     * arrives.
     */
    public boolean robotEnabled;

    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new GroupRobotPresenter(this);

        ImmersionBar.with(this)
                .init();

        // Read once, so every toggle in this screen uses the same group id.
        String groupId = getIntent().getStringExtra("groupId");

        // This is set before the listener is attached, so the initial state does not trigger a
        // robot operation.
        binding.switchRobot.setChecked(isInitialRobotOn());

        binding.switchRobot.setOnCheckedChangeListener(new SimpleCheckedChangeListener() {

            @Override
            public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                super.onUserCheckedChanged(buttonView, isChecked);
                // This is recorded before the request is sent, so onRobotToggled knows which
                // direction the request went.
                robotEnabled = isChecked;
                if (isChecked) {
                    // 打开机器人
                    presenter.operRobot(groupId, "1");
                } else {
                    // 关闭机器人
                    presenter.operRobot(groupId, "2");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public int getContentViewId() {
        return R.layout.tio_group_robot_activity;
    }

    @Override
    public void onRobotToggled(OperGroupRabbitResp resp) {
        // Only a toggle that turned the robot on opens the welcome editor, with the robot's state now.
        if (robotEnabled) {
            WelcomesActivity.start(this, getGroupId(), robotEnabled);
        }
    }
}
