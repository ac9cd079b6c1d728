package com.welnolia.show.feature.session.common;

import android.os.Bundle;

import com.nortanex.httpclient.model.request.ActChatReq;
import com.nortanex.httpclient.model.response.ActChatResp;

import app.chat.session.SessionActivity;
import app.chat.session.SessionFragment;
import app.lib.common.widget.ToastUtil;
import net.http.client.callback.HttpCallback;

/** The body of a chat screen; its session id is the group's id or the one-to-one chat link's. */
public class ChatSessionFragment extends SessionFragment {
    @Override
    public String getSessionId() {
        return requireArguments().getString("sessionId");
    }

    /**
     * Opens the chat on the server (ActChatReq), then shows its name in the title bar and the chat below it; a
     * refusal is shown and closes the screen.
     */
    public static void open(SessionActivity activity, ActChatReq req, Runnable opened) {
        req.executeAsync(new HttpCallback<ActChatResp>() {
            @Override
            public void onTioSuccess(ActChatResp chat) {
                if (activity.isDestroyed()) return;
                activity.getTitleBar().setTitle(chat.name);
                ChatSessionFragment fragment = new ChatSessionFragment();
                Bundle args = new Bundle();
                args.putString("sessionId", chat.groupid != null ? chat.groupid : chat.chatlinkid);
                fragment.setArguments(args);
                activity.setFragment(fragment);
                if (opened != null) opened.run();
            }

            @Override
            public void onTioError(String msg) {
                ToastUtil.show(msg);
                activity.finish();
            }
        });
    }
}
