/*
 * Looks up the player and the download button by id during construction and keeps them in final
 * fields; a missing id leaves its field null.
 */
package lib.core.utils.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;

import app.binding.PlainBinding;

/**
 * Video player screen (tio_video_player_activity): the player and the download button.
 */
public class TioVideoPlayerActivityBinding extends PlainBinding {

    public final VideoView playerView;
    /**
     * Held as a plain View, so any view type with that id can serve as the button.
     */
    public final View downloadButton;

    public TioVideoPlayerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        playerView = root.findViewById(R.id.playerView);
        downloadButton = root.findViewById(R.id.downloadButton);
    }
}
