/*
 * Bundles what the conversation's views need: page context, conversation callbacks, root view,
 * actions and group id. All fields are final and set once in the constructor.
 */
package im.session.model;

import android.view.View;

import app.chat.panel.action.base.BaseAction;
import core.page.PageContext;
import im.session.contract.ConversationData;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话参数【包装类】
 */
public class ConversationParams {
    public final PageContext context;
    public final ConversationData conversationData;
    public final View rootView;
    public final List<BaseAction> actions;
    public final String groupID;

    public ConversationParams(PageContext context, ConversationData conversationData, View rootView, List<BaseAction> actions, String groupID) {
        this.context = context;
        this.conversationData = conversationData;
        this.rootView = rootView;
        // A null argument becomes an empty ArrayList, so the actions field is never null.
        this.actions = (actions == null ? new ArrayList<>() : actions);
        this.groupID = groupID;
    }
}
