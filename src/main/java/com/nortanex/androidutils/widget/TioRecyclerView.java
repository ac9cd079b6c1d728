/*
 * Adds no behaviour to RecyclerView; it provides only the constructor used when the view is
 * inflated with attributes.
 */
package com.nortanex.androidutils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view.
 */
public class TioRecyclerView extends RecyclerView {

    public TioRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
