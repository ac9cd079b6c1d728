package im.sdk;

import im.sdk.client.WxImClient;

/** Holds the app's one IM client. */
public class ImSdk {
    private static final WxImClient CLIENT = new WxImClient();

    public static WxImClient getClient() {
        return CLIENT;
    }
}
