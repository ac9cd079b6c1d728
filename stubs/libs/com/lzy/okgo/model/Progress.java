package com.lzy.okgo.model;

/**
 * Stand-in for OkGo 3's download Progress (the fields the app reads).
 */
public class Progress {
    public float fraction;
    public long totalSize;
    public long currentSize;
    /** Bytes per second. */
    public long speed;
}
