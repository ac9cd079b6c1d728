package com.lzy.okgo.convert;

/**
 * Stand-in for OkGo 3's Converter: turns the OkHttp response into the body type.
 */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
