package app.home.group.presenter;

import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.httpclient.model.response.WebUrlListResp;

import app.lib.base.mvp.Model;

import java.util.List;

/**
 * Loads the group list and the web link list; each result arrives only through its callback.
 */
public abstract class GroupListLoader extends Model {
    public abstract void loadGroups(Callback<List<MailListResp.Group>> callback);
    public abstract void loadWebUrls(Callback<List<WebUrlListResp.WebUrl>> callback);
}
