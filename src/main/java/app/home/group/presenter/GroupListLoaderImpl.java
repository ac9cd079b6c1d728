/*
 * Implements both loads the same way: it builds a request, sets its cache mode and cancel tag, and
 * passes it to HttpClient.executeAsync with a callback that unwraps the response. On success only
 * the list field of the response (group or weburls) reaches the caller's DataCallback. On error
 * the message string is passed through unchanged. The two methods share no state and can be called
 * in any order.
 */
package app.home.group.presenter;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.MailListReq;
import com.nortanex.httpclient.model.request.WebUrlListReq;
import com.nortanex.httpclient.model.response.MailListResp;
import com.nortanex.httpclient.model.response.WebUrlListResp;

import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;

import java.util.List;

public class GroupListLoaderImpl extends GroupListLoader {
    @Override
    public void loadGroups(final DataCallback<List<MailListResp.Group>> callback) {
        BaseReq req = new MailListReq("2", null);
        // With OkGo's REQUEST_FAILED_READ_CACHE the network is tried first, and a cached response
        // is used only if that request fails.
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // Tagging each request with this loader lets its pending requests be cancelled together by
        // that one tag.
        req.setCancelTag(this);
        HttpClient.executeAsync(req, new HttpCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                callback.onSuccess(resp.group);
            }

            @Override
            public void onTioError(String msg) {
                callback.onError(msg);
            }
        });
    }
    @Override
    public void loadWebUrls(final DataCallback<List<WebUrlListResp.WebUrl>> callback) {
        BaseReq req = new WebUrlListReq();
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        req.setCancelTag(this);
        HttpClient.executeAsync(req, new HttpCallback<WebUrlListResp>() {
            @Override
            public void onTioSuccess(WebUrlListResp resp) {
                callback.onSuccess(resp.weburls);
            }

            @Override
            public void onTioError(String msg) {
                callback.onError(msg);
            }
        });
    }
}
