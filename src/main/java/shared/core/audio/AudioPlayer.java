package shared.core.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import app.lib.common.widget.ToastUtil;

/**
 * Plays one voice clip at a time from its URL. Playing the clip that plays stops it; another clip stops the one
 * before. The listener hears when its clip starts and stops.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;
    private PlayListener listener;
    private String key;

    public interface PlayListener {
        void onStart();

        void onStop();
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** key names the clip (e.g. its message id). */
    public void play(PlayListener listener, String url, String key) {
        boolean same = key.equals(this.key);
        stop();
        if (same) return;
        this.listener = listener;
        this.key = key;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            listener.onStart();
        });
        player.setOnCompletionListener(mp -> stop());
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
            ToastUtil.show("播放失败");
        }
    }

    private void stop() {
        if (player == null) return;
        player.release();
        player = null;
        key = null;
        listener.onStop();
    }
}
