package app.power;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's battery settings, where the user lets the app run in the background so that calls can ring;
 * a device without that screen is left as it is.
 */
public class WakeLockHelper {
    public static void setup(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
