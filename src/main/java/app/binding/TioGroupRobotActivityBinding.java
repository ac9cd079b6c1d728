/*
 * Group robot binding: it finds its one switch by id at construction, and the field stays null if
 * the layout lacks that id.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;

/**
 * Group robot page (tio_group_robot_activity): the on/off switch.
 */
public class TioGroupRobotActivityBinding extends PlainBinding {

    public final Switch switchRobot;

    public TioGroupRobotActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        switchRobot = root.findViewById(R.id.switch_robot);
    }
}
