/*
 * Application subclass whose onCreate runs the base setup first, then passes itself to AppHelper's
 * init.
 */
package com.welnolia.show;

import support.app.BaseApplication;

import app.AppHelper;

public class TioApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        AppHelper.getInstance().init(this);
    }
}
