package com.nortanex.androidutils.widget.imageview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;

import shared.core.http.util.UrlUtils;

/**
 * ImageView that loads avatars, pictures and video covers with Glide; server-relative paths are
 * resolved against the resource host.
 */
public class TioImageView extends AppCompatImageView {

    public TioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url) {
        Glide.with(this).load(UrlUtils.getFullUrl(url)).into(this);
    }

    public void loadAvatar(String url) {
        loadUrl(url);
    }

    /** Null clears it. */
    public void setAvatar(String url) {
        loadUrl(url);
    }

    public void loadImage(String url) {
        loadUrl(url);
    }

    /** The cover at the video's own size, when the message gives it. */
    public void loadVideoCover(String url, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(this).load(UrlUtils.getFullUrl(url));
        (width > 0 && height > 0 ? request.override(width, height) : request).into(this);
    }

    /** Shows the voice icon (an animation list) and runs it while the voice plays. */
    public void setVoiceAnimation(int iconRes, boolean playing) {
        setImageResource(iconRes);
        if (getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) getDrawable();
            if (playing) {
                animation.start();
            } else {
                animation.stop();
                animation.selectDrawable(0);
            }
        }
    }
}
