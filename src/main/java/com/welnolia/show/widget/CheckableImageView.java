/*
 * Keeps a checked flag and exposes it to drawables: a change refreshes the drawable state, and
 * onCreateDrawableState adds state_checked while the flag is set, so a selector drawable can
 * switch images.
 */
package com.welnolia.show.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with a checked state (state_checked), e.g. the like icon of a moments post.
 */
public class CheckableImageView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED = {android.R.attr.state_checked};

    private boolean checked;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value leaves the drawable state alone.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into this
        // array in place.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED);
        }
        return state;
    }
}
