/*
 * Base for fire-and-forget buttons that need only the parent activity and session id. The default
 * execute does nothing, and no results are dispatched to this type.
 */
package app.chat.panel.action.base;

import android.app.Activity;

/**
 * 只是简单的事件，无需重写onActivityResult方法
 */
public abstract class SimpleAction extends BaseAction {
    transient public Activity activity;
    transient public String sessionId;

    public SimpleAction(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }

    @Override
    public void execute() {

    }
}
