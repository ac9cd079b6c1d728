package com.nortanex.androidutils.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * ImageView that loads avatars, pictures and other images from a URL with Glide.
 */
public class TioImageView extends AppCompatImageView {

    public TioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrl(String url) {
        Glide.with(this).load(url).into(this);
    }

    public void loadAvatar(String url) {
        loadUrl(url);
    }

    public void loadImage(String url) {
        loadUrl(url);
    }
}
