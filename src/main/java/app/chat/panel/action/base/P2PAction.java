/*
 * Base for actions tied to a one-to-one session screen. bindActions stores the fragment and, only
 * when the host activity is a P2PSessionActivity, a weak reference to it. The helpers read the uid
 * and session id from that activity. They fall back to 0 or an empty string when the reference is
 * unset or cleared, or when the value fails to parse.
 */
package app.chat.panel.action.base;

import android.app.Activity;

import com.welnolia.show.feature.session.p2p.P2PSessionActivity;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import app.chat.session.SessionFragment;
import im.group.presenter.ImageUploadView;
import app.lib.common.widget.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * 会话Action：需要用到控件句柄
 */
public abstract class P2PAction extends BaseAction implements ImageUploadView {
    /**
     * The weak reference does not keep the activity from being garbage collected, so get may
     * return null later.
     */
    public transient WeakReference<P2PSessionActivity> activityRef;  //需要指定忽略序列化
    public transient SessionFragment fragment;                       //需要指定忽略序列化

    public P2PAction(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }

    public void bindActivity(P2PSessionActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public Activity getActivity() {
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    public void showToast(String text) {
        // The toast shows only while the activity is still reachable, though ToastUtil itself does
        // not use it.
        if (activityRef != null && activityRef.get() != null) {
            ToastUtil.show(text);
        }
    }

    public int getUidAsInt() {
        try {
            // Catching Exception covers an unset reference, a collected activity and a non-numeric
            // uid alike, and each gives 0.
            return Integer.parseInt(activityRef.get().getUid());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getSessionId() {
        try {
            return activityRef.get().getSessionId();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void onImageUploaded(UploadImageFileResp file) {

    }
}
