/*
 * Inflates tio_home_title_bar into itself and keeps the binding, through which setTitle writes the
 * title text and the search icon gets its click.
 */
package com.welnolia.show.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.tio.longnong.R;
import com.welnolia.show.feature.search.SearchActivity;

import app.binding.SearchTitleBaseBinding;

/**
 * Title bar of the home tabs, inflated from tio_home_title_bar; its search icon opens the search screen.
 */
public class HomeTitleBar extends FrameLayout {

    private final SearchTitleBaseBinding binding;

    public HomeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tio_home_title_bar, this, true);
        // Uses the view's own context.
        binding.searchIcon.setOnClickListener(v -> SearchActivity.start(context));
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }
}
