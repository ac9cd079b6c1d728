/*
 * Base for typed HTTP requests. Subclasses supply the path and the response Type and may add
 * parameters. The execute methods pass this object to HttpClient in blocking or callback form, as
 * plain, cached or forced calls. Each request also carries its own cache mode and cancel tag, set
 * through chaining setters.
 */
package com.nortanex.httpclient.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import net.http.client.HttpClient;
import net.http.client.callback.HttpCallback;

import java.io.File;
import java.lang.reflect.Type;

public abstract class BaseReq<Data> {
    /**
     * The global OkGo cache mode is read when the request is constructed, so a later global change
     * does not affect requests that already exist.
     */
    private CacheMode mCacheMode = OkGo.getInstance().getCacheMode();
    private Object mCancelTag;

    /**
     * 请求路径
     */
    public abstract String getPath();

    /**
     * 获取 respType
     */
    public abstract Type getRespType();

    /**
     * 执行请求
     */
    public Response<BaseResp<Data>> execute() {
        return HttpClient.execute(this);
    }

    /**
     * 执行请求
     */
    public void executeAsync(HttpCallback<Data> callback) {
        HttpClient.executeAsync(this, callback);
    }

    /**
     * 执行一个缓存请求
     */
    public Response<BaseResp<Data>> executeCached() {
        return HttpClient.executeCached(this);
    }

    /**
     * 执行缓存请求
     */
    public void executeCachedAsync(HttpCallback<Data> callback) {
        HttpClient.executeCachedAsync(this, callback);
    }

    /**
     * 执行一个强制请求
     */
    public Response<BaseResp<Data>> executeForced() {
        return HttpClient.executeForced(this);
    }

    /**
     * 执行强制请求
     */
    public void executeForcedAsync(HttpCallback<Data> callback) {
        HttpClient.executeForcedAsync(this, callback);
    }

    /**
     * 获取请求参数
     */
    public TioMap<String, String> getParams() {
        // Each call builds a fresh map holding the default parameters and saves a new timestamp.
        // Subclasses that start from super.getParams() inherit these defaults.
        return TioMap.createParamMap();
    }

    /**
     * 获取文件上传参数
     */
    public TioMap<String, File> getFileParams() {
        return TioMap.createFileMap();
    }

    /**
     * 获取请求 url 的根地址
     */
    public String getBaseUrl() {
        return HttpClient.getBaseUrl();
    }

    public String getFullUrl() {
        // Paths containing "/api/apiRoute" go to the route host instead of the base URL. For
        // example, "/api/apiRoute/checkUserInfo" becomes getRouteUrl() +
        // "/api/apiRoute/checkUserInfo".
        if (getPath().contains("/api/apiRoute")) {
            return HttpClient.getRouteUrl() + getPath();
        }
        return getBaseUrl() + getPath();
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    /**
     * Returns this so that setCacheMode and setCancelTag can be chained onto a new request.
     */
    public BaseReq<Data> setCacheMode(CacheMode mode) {
        this.mCacheMode = mode;
        return this;
    }

    public Object getCancelTag() {
        return mCancelTag;
    }

    public BaseReq<Data> setCancelTag(Object cancelTag) {
        this.mCancelTag = cancelTag;
        return this;
    }
}
