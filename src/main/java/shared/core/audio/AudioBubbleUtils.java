package shared.core.audio;

import android.view.View;
import android.view.ViewGroup;

/** Sizes a voice clip's bubble by the clip's length: 80dp for a second, growing to 200dp at a minute and more. */
public class AudioBubbleUtils {
    public static void setBubbleWidth(View bubble, int seconds) {
        float dp = bubble.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = bubble.getLayoutParams();
        params.width = (int) ((80 + 120 * Math.min(Math.max(seconds, 1), 60) / 60f) * dp);
        bubble.setLayoutParams(params);
    }
}
