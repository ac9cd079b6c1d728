package lib.core.utils.feature.player.mvp;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import common.kit.android.mvp.MvpModel;
import common.kit.android.mvp.Presenter;

/**
 * Plays one video in the screen's VideoView, with the platform's play/pause/seek controls, and follows the
 * screen's lifecycle: paused while it is hidden, stopped when it is destroyed.
 */
public class VideoPlayerPresenter extends Presenter<MvpModel, VideoPlayerView> {
    private VideoView playerView;

    public VideoPlayerPresenter(VideoPlayerView view) {
        super(null, view);
    }

    public void init(VideoView playerView, String url) {
        this.playerView = playerView;
        playerView.setMediaController(new MediaController(getView().getActivity()));
        if (url != null) playerView.setVideoURI(Uri.parse(url));
        playerView.start();
    }

    /** The player is always full screen and has no inner state to leave, so back goes to the screen. */
    public boolean handleBackPressed() {
        return false;
    }

    public void onPause() {
        playerView.pause();
    }

    public void onResume() {
        playerView.start();
    }

    public void onDestroy() {
        playerView.stopPlayback();
        detachView();
    }
}
