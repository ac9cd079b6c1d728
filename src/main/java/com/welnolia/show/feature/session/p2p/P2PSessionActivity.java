/*
 * Opens a one-to-one chat with the user whose id comes in the intent extra uid. onCreate sets up
 * the base activity, opens ChatSessionFragment with a chat request for that uid, and passes a
 * callback that asks the server whether the user is online and shows the answer at the right of
 * the title bar. The title bar's more action opens the chat's settings only once the fragment has
 * a session id.
 */
package com.welnolia.show.feature.session.p2p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nortanex.httpclient.model.request.ActChatReq;
import com.nortanex.httpclient.model.request.IsOnlineReq;
import com.welnolia.session.feature.session_info_p2p.P2PSessionInfoActivity;
import com.welnolia.show.feature.main.MainActivity;
import com.welnolia.show.feature.session.common.ChatSessionFragment;

import java.util.ArrayList;
import java.util.List;

import app.chat.panel.action.CollectionAction;
import app.chat.panel.action.RedPaperReceiveAction;
import app.chat.panel.action.RedPaperSendAction;
import app.chat.panel.action.AudioCallAction;
import app.chat.panel.action.FileAction;
import app.chat.panel.action.GroupCardAction;
import app.chat.panel.action.PhotoAlbumAction;
import app.chat.panel.action.ShootAction;
import app.chat.panel.action.UserCardAction;
import app.chat.panel.action.base.BaseAction;
import app.chat.session.SessionActivity;
import im.session.model.ConversationType;
import net.http.client.callback.HttpCallback;

/** The one-to-one chat with a user; the title bar shows whether the user is online, and its icon opens the chat's settings. */
public class P2PSessionActivity extends SessionActivity {
    /**
     * The same actions as the group chat's list, plus an audio call action after the photo and
     * shooting ones.
     */
    private final ArrayList<BaseAction> shareItems = new ArrayList<>(List.of(new PhotoAlbumAction(), new ShootAction(), new AudioCallAction(),
            new UserCardAction(), new GroupCardAction(), new FileAction(),
            new CollectionAction(), new RedPaperSendAction(), new RedPaperReceiveAction()));

    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, P2PSessionActivity.class).putExtra("uid", uid));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a successful IsOnlineReq changes the title; a null answer is shown as offline.
        ChatSessionFragment.open(this, ActChatReq.ofTouidAction(getUid(), null), () -> new IsOnlineReq(getUid()).executeAsync(new HttpCallback<Boolean>() {
            @Override
            public void onTioSuccess(Boolean online) {
                titleBar.getTvRight().setText(Boolean.TRUE.equals(online) ? "在线" : "离线");
                titleBar.getTvRight().setVisibility(View.VISIBLE);
            }
        }));
        showMore(v -> {
            // While getSessionId() returns null the tap does nothing.
            if (getSessionId() != null) P2PSessionInfoActivity.start(this, getSessionId());
        });
    }

    /** The other user's uid (run.sh passes it as a number). */
    public String getUid() {
        // String.valueOf accepts whatever type the extra holds, so a number and a string both come
        // back as text.
        return String.valueOf(getIntent().getExtras().get("uid"));
    }

    /** The chat link's id, once the chat is open. */
    public String getSessionId() {
        // Null while there is no fragment.
        return fragment == null ? null : fragment.getSessionId();
    }

    @Override
    public Class<? extends Activity> getTargetActivity() {
        return MainActivity.class;
    }

    /** The panel's actions; the same list on every call. */
    @Override
    public ArrayList<BaseAction> getShareItems() {
        return shareItems;
    }

    @Override
    public ConversationType getSessionConfig() {
        return ConversationType.P2P;
    }
}
