package com.welnolia.show.feature.session.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nortanex.httpclient.model.request.ActChatReq;
import com.welnolia.show.feature.main.MainActivity;
import com.welnolia.show.feature.session.common.ChatSessionFragment;

import java.util.ArrayList;
import java.util.List;

import app.chat.panel.action.FileAction;
import app.chat.panel.action.GroupCardAction;
import app.chat.panel.action.PhotoAlbumAction;
import app.chat.panel.action.ShootAction;
import app.chat.panel.action.UserCardAction;
import app.chat.panel.action.base.BaseAction;
import app.chat.session.SessionActivity;
import im.session.model.ConversationType;

/** A group's chat. */
public class GroupSessionActivity extends SessionActivity {
    private final ArrayList<BaseAction> shareItems = new ArrayList<>(List.of(new PhotoAlbumAction(), new ShootAction(), new UserCardAction(),
            new GroupCardAction(), new FileAction()));

    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupSessionActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatSessionFragment.open(this, ActChatReq.ofGroup(String.valueOf(getIntent().getExtras().get("groupId"))), null);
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
        return ConversationType.GROUP;
    }
}
