/*
 * Wires panel actions to their session and routes later callbacks to them. bindActions runs first
 * and gives each action the references its base class declares. The dispatch and release methods
 * then fan out lifecycle events by base class. Each base class extends BaseAction directly, so
 * each instanceof chain picks at most one branch per action, and the order of the checks does not
 * change the outcome. A null list is ignored.
 */
package app.chat.panel.dispatch;

import android.content.Intent;

import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import app.chat.session.SessionActivity;
import app.chat.session.SessionFragment;
import app.chat.panel.action.base.ActivityResultAction;
import app.chat.panel.action.base.BaseAction;
import app.chat.panel.action.base.ChatTypeAction;
import app.chat.panel.action.base.FragmentAction;
import app.chat.panel.action.base.GroupActivityAction;
import app.chat.panel.action.base.P2PAction;
import app.chat.panel.action.base.SimpleAction;

import java.util.List;

/**
 * Action 的分发
 */
public class ActionDispatcher {

    /**
     * 绑定实例：把 actions 和 相关的 activity、参数、fragment 进行绑定。【 action 跳转需要传】
     */
    public static void bindActions(List<BaseAction> actions, SessionFragment host, String sessionId) {
        if (actions == null) {
            return;
        }

        // host must be non-null: every branch except the FragmentAction one dereferences it.
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            if (action instanceof FragmentAction) {
                ((FragmentAction) action).fragmentHost = host;

            } else if (action instanceof GroupActivityAction) {
                // chatType comes from the parent activity's session config rather than from the
                // caller.
                SessionActivity parentActivity = host.getParentActivity();
                ((GroupActivityAction) action).activity = parentActivity;
                ((GroupActivityAction) action).chatType = parentActivity.getSessionConfig();
                ((GroupActivityAction) action).sessionId = sessionId;

            } else if (action instanceof P2PAction) {
                // The weak activity reference is set only for a P2PSessionActivity host; otherwise
                // the P2P helpers return their fallbacks.
                if (host.getActivity() instanceof P2PSessionActivity) {
                    ((P2PAction) action).bindActivity((P2PSessionActivity) host.getActivity());
                }
                ((P2PAction) action).fragment = host;

            } else if (action instanceof SimpleAction) {
                ((SimpleAction) action).activity = host.getParentActivity();
                ((SimpleAction) action).sessionId = sessionId;

            } else if (action instanceof ActivityResultAction) {
                SessionActivity parentActivity = host.getParentActivity();
                ((ActivityResultAction) action).activity = parentActivity;
                ((ActivityResultAction) action).chatType = parentActivity.getSessionConfig();
                ((ActivityResultAction) action).sessionId = sessionId;
            } else if (action instanceof ChatTypeAction) {
                SessionActivity parentActivity = host.getParentActivity();
                ((ChatTypeAction) action).activity = parentActivity;
                ((ChatTypeAction) action).chatType = parentActivity.getSessionConfig();
                ((ChatTypeAction) action).sessionId = sessionId;
            }
        }
    }

    /**
     * results 分发：分发来自于 activityResult 事件
     */
    public static void dispatchActivityResult(int requestCode, int resultCode, Intent data, List<BaseAction> actions) {
        if (actions == null) {
            return;
        }

        // Every action of a matching type sees every result and filters by its own request code,
        // such as 2 for the album and 1 for shooting, so codes must not collide. SimpleAction,
        // ChatTypeAction and P2PAction never receive results.
        for (BaseAction action : actions) {
            if (action instanceof GroupActivityAction) {
                ((GroupActivityAction) action).onActivityResult(requestCode, resultCode, data);


            } else if (action instanceof FragmentAction) {
                ((FragmentAction) action).onActivityResult(requestCode, resultCode, data);


            } else if (action instanceof ActivityResultAction) {
                ((ActivityResultAction) action).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 权限结果分发
     */
    public static void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults, List<BaseAction> actions) {
        if (actions == null) {
            return;
        }

        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            // Only FragmentAction receives permission results, which it passes on to its listener.
            if (action instanceof FragmentAction) {
                ((FragmentAction) action).onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    /**
     * 释放 Actions
     */
    public static void releaseActions(List<BaseAction> actions) {
        if (actions == null) {
            return;
        }

        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            // Only FragmentAction has a fragment and helper to clear; other actions keep their
            // references.
            if (action instanceof FragmentAction) {
                ((FragmentAction) action).release();
            }
        }
    }


}
