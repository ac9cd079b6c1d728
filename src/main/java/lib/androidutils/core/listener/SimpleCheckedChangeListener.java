package lib.androidutils.core.listener;

import android.widget.CompoundButton;

/**
 * Checked-change listener; subclasses handle the user's own changes (the button is pressed) in onUserCheckedChanged
 * and every change, a program's setChecked too, in onSwitchChanged.
 */
public abstract class SimpleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.isPressed()) onUserCheckedChanged(buttonView, isChecked);
        onSwitchChanged(buttonView, isChecked);
    }

    public void onUserCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
