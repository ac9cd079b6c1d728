/*
 * Loads the group's info and its muted members for the view. Each of the three flag switches goes
 * through one update that posts its key with "1" for on and "2" for off. The group id is read from
 * the view on every call, and the info and setting requests carry this presenter as their cancel
 * tag.
 */
package lib.app.main.feature.group.mgr.mvp;

import android.widget.CompoundButton;

import com.nortanex.httpclient.model.request.GroupInfoReq;
import com.nortanex.httpclient.model.request.GroupSettingReq;
import com.nortanex.httpclient.model.response.ForbiddenUserListResp;
import com.nortanex.httpclient.model.response.GroupInfoResp;

import app.forbidden.ForbiddenModel;
import app.forbidden.ForbiddenModelImpl;
import common.kit.android.mvp.Presenter;
import net.http.client.callback.HttpCallback;

/** The group's settings and muted count; a refused change is shown and its switch set back. */
public class GroupMgrPresenter extends Presenter<ForbiddenModel, GroupMgrView> {

    public GroupMgrPresenter(GroupMgrView view) {
        super(new ForbiddenModelImpl(), view);
    }

    public void loadGroupInfo() {
        new GroupInfoReq(getView().getGroupId()).setCancelTag(this).executeAsync(new HttpCallback<GroupInfoResp>() {
            @Override
            public void onTioSuccess(GroupInfoResp resp) {
                getView().onGroupInfo(resp);
            }
        });
        // This request is sent at once rather than after the info reply, so the view can get the
        // muted members before the info.
        getModel().requestForbiddenUserList(getView().getGroupId(), null, "0", new HttpCallback<ForbiddenUserListResp>() {
            @Override
            public void onTioSuccess(ForbiddenUserListResp resp) {
                getView().onForbiddenUsers(resp);
            }
        });
    }

    public void setJoinReview(boolean on, CompoundButton button) {
        update("joinreview", on, button);
    }

    public void setJoinMode(boolean on, CompoundButton button) {
        update("joinmode", on, button);
    }

    public void setFriendFlag(boolean on, CompoundButton button) {
        update("friendflag", on, button);
    }

    private void update(String key, boolean on, CompoundButton button) {
        new GroupSettingReq(getView().getGroupId(), key, on ? "1" : "2").setCancelTag(this).executeAsync(new HttpCallback<Object>() {
            // Nothing is needed on success, because the switch already shows the value the user
            // chose.
            @Override
            public void onTioSuccess(Object o) {
            }

            @Override
            public void onTioError(String msg) {
                super.onTioError(msg);
                // Sets the switch back to the value it had before this change.
                button.setChecked(!on);
            }
        });
    }
}
