package com.nortanex.httpclient.model.response;

import android.graphics.drawable.Drawable;

public class ExpressenResp {
    private int id;
    private int uid;
    private String url;
    private String key;
    /**
     * Not part of the server's answer (Gson can't read a Drawable), so getDrawable returns null.
     */
    private transient Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }
}
