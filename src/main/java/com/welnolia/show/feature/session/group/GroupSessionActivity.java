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

import app.chat.panel.action.CollectionAction;
import app.chat.panel.action.base.BaseAction;
import app.chat.session.SessionActivity;
import im.session.model.ConversationType;

/** A group's chat. */
public class GroupSessionActivity extends SessionActivity {
    private final ArrayList<BaseAction> shareItems = new ArrayList<>(List.of(new CollectionAction()));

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

    /** The panel's actions (the panel comes next); the same list on every call. */
    @Override
    public ArrayList<BaseAction> getShareItems() {
        return shareItems;
    }

    @Override
    public ConversationType getSessionConfig() {
        return ConversationType.GROUP;
    }
}
