package social.sdk;

import android.content.Intent;

/**
 * Stand-in for the third-party sign-in service's SDK, which hands its answer back through the Activity result.
 * A sign-in service is not rebuilt here: no third-party sign-in happens, so every result reports no sign-in.
 */
public final class SignInSdk {

    /** Whether the result was a completed sign-in: never. */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
