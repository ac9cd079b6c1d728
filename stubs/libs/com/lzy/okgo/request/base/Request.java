package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 3's request base on OkHttp: one call with params, a cancel tag and a cache mode. Good
 * answers (HTTP 2xx, converted) of a caching request are kept in memory under its cache key.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    /**
     * Held only in memory for the life of the process; OkGo 3 keeps its cache in a database, so
     * cached answers there survive a restart.
     */
    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;
    private CacheMode cacheMode = OkGo.getInstance().getCacheMode();
    private String cacheKey;
    private Converter<T> converter;

    public Request(String url) {
        this.url = url;
        // The default key here is the bare URL; OkGo 3 builds it from the URL plus the params, so
        // here requests that differ only in params share one entry.
        this.cacheKey = url;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.putAll(params);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** Runs the call on this thread. */
    public Response<T> execute() {
        okhttp3.Request request = generateRequest().tag(tag).build();
        try {
            return answer(request, OkGo.getInstance().getOkHttpClient().newCall(request).execute(), null, converter);
        } catch (IOException e) {
            return answer(request, null, e, converter);
        }
    }

    /** Runs the call in the background; the callback converts the body unless a converter is set. */
    public void execute(AbsCallback<T> callback) {
        Converter<T> conv = converter != null ? converter : (Converter<T>) callback;
        okhttp3.Request request = generateRequest().tag(tag).build();
        callback.onStart(this);
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, answer(request, null, e, conv));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                deliver(call, answer(request, response, null, conv));
            }

            private void deliver(Call call, Response<T> response) {
                OkGo.getInstance().getDelivery().post(() -> {
                    if (call.isCanceled()) return;
                    if (response.getException() == null) callback.onSuccess(response);
                    else callback.onError(response);
                    callback.onFinish();
                });
            }
        });
    }

    private Response<T> answer(okhttp3.Request request, okhttp3.Response raw, Throwable error, Converter<T> conv) {
        if (raw != null) {
            try (okhttp3.Response response = raw) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                if (cacheMode == CacheMode.NO_CACHE) return Response.success(conv.convertResponse(response));
                String body = response.body().string();
                T data = conv.convertResponse(withBody(request, body));
                CACHE.put(cacheKey, body);
                return Response.success(data);
            } catch (Throwable e) {
                error = e;
            }
        }
        String cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE ? CACHE.get(cacheKey) : null;
        // A cached answer is handed back as an ordinary success and reaches onSuccess; OkGo 3
        // passes it to onCacheSuccess instead.
        if (cached != null) {
            try {
                return Response.success(conv.convertResponse(withBody(request, cached)));
            } catch (Throwable e) {
                error = e;
            }
        }
        return Response.error(error);
    }

    private static okhttp3.Response withBody(okhttp3.Request request, String body) {
        return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, null)).build();
    }
}
