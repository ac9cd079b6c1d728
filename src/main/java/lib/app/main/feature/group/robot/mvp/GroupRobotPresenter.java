/*
 * Sends the group's robot on/off request and passes the server's reply to the view's
 * onRobotToggled. The presenter has no model, and it tags each request with itself.
 */
package lib.app.main.feature.group.robot.mvp;

import com.nortanex.httpclient.model.request.OperGroupRabbitReq;
import com.nortanex.httpclient.model.response.OperGroupRabbitResp;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;

/** Turns the group's robot on (oper "1") or off ("2"). */
public class GroupRobotPresenter extends Presenter<MvpModel, GroupRobotView> {

    public GroupRobotPresenter(GroupRobotView view) {
        super(null, view);
    }

    /**
     * oper is passed to the request exactly as given, with no check here.
     */
    public void operRobot(String groupId, String oper) {
        new OperGroupRabbitReq(groupId, oper).setCancelTag(this).executeAsync(new HttpCallback<OperGroupRabbitResp>() {
            @Override
            public void onTioSuccess(OperGroupRabbitResp resp) {
                getView().onRobotToggled(resp);
            }
        });
    }
}
