package app.main.service;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import app.lib.common.widget.ToastUtil;

/** The service centre: the one-to-one chat with the service account the server names (SPUtils EXTRA_SERVER_ID). */
public class ServiceNavigator {
    private static final ServiceNavigator INSTANCE = new ServiceNavigator();

    public static ServiceNavigator getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity) {
        String serverId = SPUtils.getInstance().getString("EXTRA_SERVER_ID");
        if (serverId.isEmpty()) {
            ToastUtil.show("暂无客服");
        } else {
            P2PSessionActivity.start(activity, serverId);
        }
    }
}
