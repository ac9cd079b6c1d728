/*
 * Callbacks the group management screen implements: it supplies the group id and receives the
 * group's info and forbidden-user list.
 */
package lib.app.main.feature.group.mgr.mvp;

import com.nortanex.httpclient.model.response.ForbiddenUserListResp;
import com.nortanex.httpclient.model.response.GroupInfoResp;

import common.kit.android.mvp.MvpView;

public interface GroupMgrView extends MvpView {
    String getGroupId();

    void onGroupInfo(GroupInfoResp resp);

    void onForbiddenUsers(ForbiddenUserListResp resp);
}
