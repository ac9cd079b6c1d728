package com.nortanex.httpclient.model.response;

import android.graphics.drawable.Drawable;

public class ExpressenResp {
    private int id;
    private int uid;
    private String url;
    private String key;
    /**
     * There is no setter here, so getDrawable returns null unless parsing filled the field.
     */
    private Drawable drawable;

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
