/*
 * Keeps one shared last-click record (view id and time) across all views, and each call overwrites
 * it whether the click is accepted or not.
 */
package lib.androidutils.core.tools;

import android.os.SystemClock;
import android.view.View;

/** Drops a second click on the same view within half a second. */
public class SingleClickChecker {
    private static final long INTERVAL = 500;
    private static int lastViewId = View.NO_ID;
    private static long lastTime;

    public static boolean isValidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // Clicks on one view at 0, 400 and 950 ms: the one at 400 is dropped, and the one at 950
        // passes because it comes 550 ms after 400.
        boolean valid = view.getId() != lastViewId || now - lastTime >= INTERVAL;
        lastViewId = view.getId();
        lastTime = now;
        return valid;
    }

    public static boolean check(View view) {
        return isValidClick(view);
    }
}
