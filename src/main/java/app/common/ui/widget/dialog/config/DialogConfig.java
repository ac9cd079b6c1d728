/*
 * Window settings that BaseBindingDialog reads once in onCreate, with Lombok getters and setters.
 * The defaults are centred, wrap-content width, no animation and cancelable.
 */
package app.common.ui.widget.dialog.config;

import android.view.Gravity;
import android.view.ViewGroup;

import lombok.Getter;
import lombok.Setter;

/** Window settings of a BaseBindingDialog. */
@Getter
@Setter
public class DialogConfig {
    private int gravity = Gravity.CENTER;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animStyle;
    private boolean cancelable = true;
}
