/*
 * Base for actions that need only the activity, chat type and session id. All three are transient
 * and bound by ActionDispatcher, and no result callbacks reach this type.
 */
package app.chat.panel.action.base;

import android.app.Activity;

import im.session.model.ConversationType;

/**
 * 只有默认的三个属性，不用担心序列化
 */
public abstract class ChatTypeAction extends BaseAction {
    transient public Activity activity;
    transient public ConversationType chatType;
    transient public String sessionId;

    public ChatTypeAction(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }
}
