package lib.androidutils.core.listener;

import android.view.View;

import lib.androidutils.core.tools.SingleClickChecker;

/**
 * Click listener that drops repeated clicks; subclasses handle the click in onViewClick or
 * onSingleClick.
 */
public abstract class SimpleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (!SingleClickChecker.isValidClick(v)) return;
        onViewClick(v);
        onSingleClick(v);
    }

    public void onViewClick(View v) {
    }

    public void onSingleClick(View v) {
    }
}
