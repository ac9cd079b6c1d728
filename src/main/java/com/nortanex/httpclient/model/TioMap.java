/*
 * A LinkedHashMap that keeps insertion order and silently ignores null keys or values. Its static
 * factories create the default request parameter map and an empty file map.
 */
package com.nortanex.httpclient.model;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.util.LinkedHashMap;

public class TioMap<K, V> extends LinkedHashMap<K, V> {

    public TioMap<K, V> add(K key, V value) {
        put(key, value);
        return this;
    }

    @Override
    public V put(K key, V value) {
        // A dropped pair returns null and leaves the map unchanged, so optional values such as a
        // null groupid are simply not sent. Because add calls put, it drops them too.
        if (key == null || value == null) {
            // key、value不能为null
            return null;
        } else {
            return super.put(key, value);
        }
    }

    // 创建默认的参数
    public static TioMap<String, String> createParamMap() {
        String timestamp = System.currentTimeMillis() + "";
        // As a side effect, the same timestamp is stored under "DECRYPTTIME" in SPUtils,
        // overwriting the value from the previous call.
        SPUtils.getInstance().put("DECRYPTTIME", timestamp);
        TioMap<String, String> params = new TioMap<>();
        params.add("p_is_android", "1");
        params.add("timestamp", timestamp);
        return params;
    }

    public static TioMap<String, File> createFileMap() {
        return new TioMap<>();
    }
}
