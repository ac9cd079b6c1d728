package lib.core.utils;

import com.tio.longnong.R;

/**
 * Drawable ids of the androidutils module, under the names its screens read.
 */
public final class Drawables {
    public static final int ic_titlebar_unfold_b = R.drawable.ic_titlebar_unfold_b;
}
