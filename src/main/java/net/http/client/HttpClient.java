package net.http.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.tio.longnong.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: sends a BaseReq as a form (multipart with files) POST through OkGo and parses the reply
 * into BaseResp with the request's type. Server addresses come from the settings resource (values/settings.xml).
 */
public class HttpClient {
    private static final Gson GSON = new Gson();
    private static String baseUrl;
    private static String resUrl;
    private static String routeUrl;

    /** Reads the addresses; the session cookie the server sets at login is kept in SharedPreferences. */
    public static void init(Context context) {
        baseUrl = context.getString(R.string.api_base_url);
        resUrl = context.getString(R.string.res_base_url);
        routeUrl = context.getString(R.string.route_url);
        SharedPreferences cookies = context.getSharedPreferences("http_cookies", Context.MODE_PRIVATE);
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().cookieJar(new PrefsCookieJar(cookies)).build());
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /** Whether a session cookie from an earlier login is kept for the API server. */
    public static boolean hasSession() {
        return !OkGo.getInstance().getOkHttpClient().cookieJar().loadForRequest(HttpUrl.get(baseUrl)).isEmpty();
    }

    /** Root of the server's resource files (uploads, avatars). */
    public static String getResUrl() {
        return resUrl;
    }

    /** Root of the routing service (paths under /api/apiRoute). */
    public static String getRouteUrl() {
        return routeUrl;
    }

    /** Honours the request's cache mode. */
    public static <D> Response<BaseResp<D>> execute(BaseReq<D> req) {
        return request(req, req.getCacheMode()).execute();
    }

    public static <D> void executeAsync(BaseReq<D> req, AbsCallback<BaseResp<D>> callback) {
        request(req, req.getCacheMode()).execute(callback);
    }

    /** Actions (payments, joins): always the network, never answered from a cache. */
    public static <D> Response<BaseResp<D>> executeCached(BaseReq<D> req) {
        return request(req, CacheMode.NO_CACHE).execute();
    }

    public static <D> void executeCachedAsync(BaseReq<D> req, AbsCallback<BaseResp<D>> callback) {
        request(req, CacheMode.NO_CACHE).execute(callback);
    }

    /** Uploads: always the network. */
    public static <D> Response<BaseResp<D>> executeForced(BaseReq<D> req) {
        return request(req, CacheMode.NO_CACHE).execute();
    }

    public static <D> void executeForcedAsync(BaseReq<D> req, AbsCallback<BaseResp<D>> callback) {
        request(req, CacheMode.NO_CACHE).execute(callback);
    }

    /** Sends with a cancel tag; the callback gets the raw reply. */
    public static <D> void send(Object tag, BaseReq<D> req, AbsCallback<BaseResp<D>> callback) {
        req.setCancelTag(tag);
        executeAsync(req, callback);
    }

    private static <D> PostRequest<BaseResp<D>> request(BaseReq<D> req, CacheMode mode) {
        Map<String, String> params = req.getParams();
        PostRequest<BaseResp<D>> post = OkGo.<BaseResp<D>>post(req.getFullUrl())
                .tag(req.getCancelTag())
                .cacheMode(mode)
                .params(params)
                .converter(response -> GSON.fromJson(response.body().charStream(), req.getRespType()));
        req.getFileParams().forEach(post::params);
        // The same request is the same path with the same params, whatever its timestamp.
        Map<String, String> key = new TreeMap<>(params);
        key.remove("timestamp");
        return post.cacheKey(req.getFullUrl() + key);
    }

    private static class PrefsCookieJar implements CookieJar {
        private final SharedPreferences prefs;

        PrefsCookieJar(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            SharedPreferences.Editor editor = prefs.edit();
            for (Cookie cookie : cookies) {
                editor.putString(cookie.domain() + "|" + cookie.path() + "|" + cookie.name(), cookie.toString());
            }
            editor.apply();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                HttpUrl origin = new HttpUrl.Builder().scheme("http").host(entry.getKey().split("\\|")[0]).build();
                Cookie cookie = Cookie.parse(origin, (String) entry.getValue());
                if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
            return cookies;
        }
    }
}
