/*
 * Callback for the robot screen, which receives the server's reply after a successful toggle.
 */
package lib.app.main.feature.group.robot.mvp;

import com.nortanex.httpclient.model.response.OperGroupRabbitResp;

import common.kit.android.mvp.MvpView;

public interface GroupRobotView extends MvpView {
    void onRobotToggled(OperGroupRabbitResp resp);
}
