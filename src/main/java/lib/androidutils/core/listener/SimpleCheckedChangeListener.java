package lib.androidutils.core.listener;

import android.widget.CompoundButton;

/** Checked-change listener; subclasses handle it in onUserCheckedChanged or onSwitchChanged. */
public abstract class SimpleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onUserCheckedChanged(buttonView, isChecked);
        onSwitchChanged(buttonView, isChecked);
    }

    public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
