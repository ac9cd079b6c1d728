/*
 * Declares the two loads the group screen needs, a group list and a web URL list, each reporting
 * its result through a DataCallback instead of a return value.
 */
package app.home.group.presenter;

import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.httpclient.model.response.WebUrlListResp;

import common.kit.android.mvp.MvpModel;

import java.util.List;

public abstract class GroupListLoader extends MvpModel {
    public abstract void loadGroups(DataCallback<List<MailListResp.Group>> callback);
    public abstract void loadWebUrls(DataCallback<List<WebUrlListResp.WebUrl>> callback);
}
