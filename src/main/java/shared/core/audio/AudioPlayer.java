package shared.core.audio;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.common.widget.ToastUtil;

/**
 * Plays one voice clip at a time from its URL. Playing the clip that plays stops it; another clip stops the one
 * before. The listener hears when its clip starts and stops: the one given, else the one registered under its key.
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;
    private PlayListener listener;
    private String key;
    private final Map<String, PlayListener> registered = new HashMap<>();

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
        this.listener = listener != null ? listener : registered.get(key);
        this.key = key;
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (this.listener != null) this.listener.onStart();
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
        if (listener != null) listener.onStop();
    }

    /** Plays a file on the device, like play. */
    public void playLocal(PlayListener listener, String path, String key) {
        play(listener, path, key);
    }

    /** Makes listener the one of the clip with this key; it hears at once when that clip is playing. */
    public void register(PlayListener listener, String key) {
        registered.put(key, listener);
        if (key.equals(this.key)) {
            this.listener = listener;
            listener.onStart();
        }
    }
}
