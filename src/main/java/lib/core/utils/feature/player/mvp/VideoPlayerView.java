package lib.core.utils.feature.player.mvp;

import common.kit.android.mvp.MvpView;

/**
 * The video player screen.
 */
public interface VideoPlayerView extends MvpView {
}
