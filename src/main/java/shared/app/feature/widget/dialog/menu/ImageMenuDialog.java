/*
 * A dialog with no title whose only content is one tappable text row. A tap dismisses the dialog
 * first and then calls the listener set through setOnSaveClickListener, if there is one.
 */
package shared.app.feature.widget.dialog.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * Menu of a previewed image with one entry, "保存图片"; choosing it closes the menu and calls the save listener.
 */
public class ImageMenuDialog extends Dialog {
    private OnSaveClickListener onSaveClickListener;

    public interface OnSaveClickListener {
        void onSaveClick();
    }

    public ImageMenuDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView save = new TextView(context);
        // 16dp in pixels; at density 2.0, pad is 32, giving 64px left and right and 32px top and
        // bottom.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        save.setPadding(pad * 2, pad, pad * 2, pad);
        save.setTextSize(16);
        save.setText("保存图片");
        save.setOnClickListener(v -> {
            dismiss();
            if (onSaveClickListener != null) onSaveClickListener.onSaveClick();
        });
        setContentView(save);
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        onSaveClickListener = listener;
    }
}
