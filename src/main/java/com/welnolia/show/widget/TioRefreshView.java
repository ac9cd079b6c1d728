/*
 * A plain SwipeRefreshLayout with only the constructor that layout inflation uses, so it is built
 * from XML.
 */
package com.welnolia.show.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh wrapper of the app's lists.
 */
public class TioRefreshView extends SwipeRefreshLayout {

    public TioRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
