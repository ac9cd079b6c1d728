/*
 * Pop-up offering an audio or a video call. Each choice dismisses the dialog and then passes the
 * tapped view to the listener. The activity to show over is kept, so show() needs no argument, and
 * bindActivity can replace it between shows.
 */
package app.comment.popup;

import android.app.Activity;
import android.view.View;

import com.tio.longnong.R;

import lib.common.widget.base.dialog.BaseDialog;

/**
 * Asks for an audio or a video call; a choice closes it and goes to the listener.
 */
public class CallTypeDialog extends BaseDialog {
    private final OnCallTypeClickListener listener;
    private Activity activity;

    public CallTypeDialog(Activity activity, OnCallTypeClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Replaces the activity that the next no-argument show() uses.
     */
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows over the activity from the constructor or from the last bindActivity call.
     */
    public void show() {
        show(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tio_popup_call_type;
    }

    @Override
    public void initViews() {
        findView(R.id.tv_audio_call).setOnClickListener(v -> {
            dismiss();
            listener.onAudioCallClick(v);
        });
        findView(R.id.tv_video_call).setOnClickListener(v -> {
            dismiss();
            listener.onVideoCallClick(v);
        });
    }

    public interface OnCallTypeClickListener {
        void onAudioCallClick(View v);

        void onVideoCallClick(View v);
    }
}
