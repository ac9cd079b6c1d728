package com.welnolia.show.widget.reference.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full-screen layer over the tabs on which an unread badge is drawn while it is dragged off.
 */
public class DropCover extends View {

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
