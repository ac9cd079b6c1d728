/*
 * A plain WtTitleBar with only the two-argument constructor that layout inflation uses, so it is
 * built from XML.
 */
package com.welnolia.show.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

/**
 * Title bar of the chat screen.
 */
public class SessionTitleBar extends WtTitleBar {

    public SessionTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
