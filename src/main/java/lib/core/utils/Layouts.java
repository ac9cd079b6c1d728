package lib.core.utils;

import com.tio.longnong.R;

/**
 * Layout ids of the androidutils module, under the names its screens and mapper read.
 */
public final class Layouts {
    public static final int androidutils_dialog_smscode_et = R.layout.androidutils_dialog_smscode_et;
    public static final int androidutils_list_cell = R.layout.androidutils_list_cell;
    public static final int tio_activity_browser = R.layout.tio_activity_browser;
    public static final int tio_video_player_activity = R.layout.tio_video_player_activity;
    public static final int titlebar_main = R.layout.titlebar_main;
    public static final int titlebarff_main = R.layout.titlebarff_main;
}
