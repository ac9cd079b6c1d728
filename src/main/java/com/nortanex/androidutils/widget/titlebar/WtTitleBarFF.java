package com.nortanex.androidutils.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title bar laid over a page's header picture (the friend profile page).
 */
public class WtTitleBarFF extends WtTitleBar {

    public WtTitleBarFF(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
