/*
 * Base for actions that need the session activity, chat type and session id and that want activity
 * results. ActionDispatcher fills the fields and forwards each result to the no-op
 * onActivityResult.
 */
package app.chat.panel.action.base;

import android.app.Activity;
import android.content.Intent;

import im.session.model.ConversationType;

/**
 * 只操作跳转到SessionActivity和onActivityResult中的事件。
 */
public abstract class ActivityResultAction extends BaseAction {
    /**
     * Transient keeps these references out of Java serialization, so a deserialized action has
     * them null until it is bound again.
     */
    transient public Activity activity;
    transient public ConversationType chatType;
    transient public String sessionId;

    public ActivityResultAction(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
