/*
 * Base for actions that run from the session activity. ActionDispatcher sets activity, the chat
 * type from the activity's session config, and the session id. It then forwards every activity
 * result to onActivityResult, which subclasses override and filter by their own request code.
 */
package app.chat.panel.action.base;

import android.app.Activity;
import android.content.Intent;

import im.session.model.ConversationType;

/**
 * 会话Action：需要用到SessionActivity变量
 */
public abstract class GroupActivityAction extends BaseAction {
    transient public Activity activity;
    transient public ConversationType chatType;
    transient public String sessionId;

    public GroupActivityAction(int iconRes, int titleRes) {
        super(iconRes, titleRes);
    }

    /**
     * 用于处理onActivityResult操作
     * <p>
     * 1. 在onActivityResult中，如果类型是GroupActivityAction，则调用此方法
     *
     * @param requestCode 请求Code
     * @param resultCode  返回Code
     * @param data        返回数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
