package com.welnolia.account.widget;

import android.content.Intent;

import social.sdk.SignInSdk;

/**
 * Third-party login: the sign-in service's answer comes back in the login screen's Activity result.
 */
public class ThirdPartyLoginView {

    public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
        SignInSdk.handleActivityResult(requestCode, resultCode, data);
    }
}
