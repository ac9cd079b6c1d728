/*
 * Shows a voice message as an animated icon and its length in seconds, and hands playback to the
 * shared AudioPlayer. bindContent parses the message's JSON text into the audio field, and the
 * click listener reads that field only when the tap happens, so a tap plays the clip of the
 * message last bound to the row. The same listener object goes with each play call, so the
 * player's start and stop callbacks drive this row's icon.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgAudio;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

import java.util.Locale;

import shared.core.audio.AudioPlayer;
import shared.core.http.util.UrlUtils;

/** A voice clip and its length; a tap plays it (or stops it), the voice icon running meanwhile. */
public class MsgAudioViewHolder extends MsgBaseViewHolder {
    private TioImageView voice;
    private TextView seconds;
    private InnerMsgAudio audio;
    /**
     * Made once per holder; the player calls it on start and stop, switching the icon's animation
     * on and off.
     */
    private final AudioPlayer.PlayListener listener = new AudioPlayer.PlayListener() {
        @Override
        public void onStart() {
            voice.setVoiceAnimation(R.drawable.audio_ownvoice, true);
        }

        @Override
        public void onStop() {
            voice.setVoiceAnimation(R.drawable.audio_ownvoice, false);
        }
    };

    public MsgAudioViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_audio;
    }

    @Override
    public void inflateContent() {
        voice = (TioImageView) findViewById(R.id.image_left);
        seconds = (TextView) findViewById(R.id.tv_left);
    }

    @Override
    public void bindContent(BaseViewHolder holder) {
        audio = new Gson().fromJson(getMessage().getMsgText(), InnerMsgAudio.class);
        // Example: seconds 7 is shown as 7'' in the default locale's digits.
        seconds.setText(String.format(Locale.getDefault(), "%d''", audio.seconds));
        // Resets the icon to still on every bind, since a reused row may last have been animating
        // for another message.
        voice.setVoiceAnimation(R.drawable.audio_ownvoice, false);
    }

    @Override
    public View.OnClickListener onContentClick() {
        // Passes the clip's full url, the message id and this row's listener to the shared player.
        return v -> AudioPlayer.getInstance().play(listener, UrlUtils.getFullUrl(audio.url), getMessage().getMsgId());
    }
}
