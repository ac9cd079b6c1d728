/*
 * Detects the soft keyboard by checking the window's visible frame height on every global layout
 * of the activity's decor view. The first non-zero measurement becomes the baseline without a
 * callback. After that, a drop of more than 200 pixels reports onKeyboardShown with the drop, and
 * a rise of more than 200 reports onKeyboardHidden with the rise; either way the baseline moves to
 * the new height. register builds an observer and then sets its listener, and the layout listener
 * stays attached to the decor view.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardObserver {
    public KeyboardListener listener;
    public View decorView;
    /**
     * Last visible frame height in pixels; 0 means nothing has been measured yet.
     */
    public int previousHeight;

    public KeyboardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int h = r.height();
                System.out.println(h + "");
                // The first layout only records the baseline, so a keyboard already open at that
                // point is never reported.
                if (previousHeight == 0) {
                    previousHeight = h;
                    return;
                } else {
                    if (previousHeight == h) {
                        return;
                    } else {
                        // From 1800 to 1000 the drop is 800, so onKeyboardShown(800) is called and
                        // the baseline becomes 1000. A change of 200 or less matches neither
                        // branch and leaves the baseline as it was.
                        if (previousHeight - h > 200) {
                            Log.e("sjnsjn===", String.valueOf(previousHeight - h));
                            // Heights are tracked even when no listener is set; only the callback
                            // is skipped.
                            if (listener != null) {
                                listener.onKeyboardShown(previousHeight - h);
                            }

                            previousHeight = h;
                            return;
                        } else if (h - previousHeight > 200) {
                            Log.e("sjnsjn===", String.valueOf(h - previousHeight));
                            if (listener != null) {
                                listener.onKeyboardHidden(h - previousHeight);
                            }

                            previousHeight = h;
                            return;
                        }
                    }
                }
            }
        });
    }

    public static View getDecorView(KeyboardObserver observer) {
        return observer.decorView;
    }

    public static KeyboardListener getListener(KeyboardObserver observer) {
        return observer.listener;
    }

    public static void register(Activity activity, KeyboardListener listener) {
        new KeyboardObserver(activity).setListener(listener);
    }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
