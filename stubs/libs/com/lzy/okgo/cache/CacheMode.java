package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo 3's cache modes (only those the app uses).
 * NO_CACHE: always the network. REQUEST_FAILED_READ_CACHE: the network, and when it fails the last good
 * answer to the same request.
 */
public enum CacheMode {
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE
}
