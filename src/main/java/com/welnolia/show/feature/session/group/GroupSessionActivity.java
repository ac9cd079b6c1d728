/*
 * Opens a group chat for the group id passed in the intent extra groupId and adds a title bar menu
 * for that group. onCreate lets the base activity set up first, then opens ChatSessionFragment
 * with a group chat request and registers showGroupMenu for the title bar's more action. The
 * menu's first two items start other screens directly; the third first fetches the group's info
 * and starts the robot screen only when that request succeeds. The panel actions, the target
 * activity and the conversation type come from the overrides below.
 */
package com.welnolia.show.feature.session.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import com.nortanex.httpclient.model.request.ActChatReq;
import com.nortanex.httpclient.model.request.GroupInfoReq;
import com.nortanex.httpclient.model.response.GroupInfoResp;
import com.welnolia.show.feature.group.mgr.GroupMgrActivity;
import com.welnolia.show.feature.group.removemember.RemoveMemberActivity;
import com.welnolia.show.feature.group.robot.GroupRobotActivity;
import com.welnolia.show.feature.main.MainActivity;
import com.welnolia.show.feature.session.common.ChatSessionFragment;

import java.util.ArrayList;
import java.util.List;

import app.chat.panel.action.CollectionAction;
import app.chat.panel.action.RedPaperReceiveAction;
import app.chat.panel.action.RedPaperSendAction;
import app.chat.panel.action.FileAction;
import app.chat.panel.action.GroupCardAction;
import app.chat.panel.action.PhotoAlbumAction;
import app.chat.panel.action.ShootAction;
import app.chat.panel.action.UserCardAction;
import app.chat.panel.action.base.BaseAction;
import app.chat.session.SessionActivity;
import im.session.model.ConversationType;
import net.http.client.callback.HttpCallback;

/** A group's chat; the title bar's icon opens the group's menu. */
public class GroupSessionActivity extends SessionActivity {
    /**
     * Built once per activity: the photo, shooting, card, file, collection and red packet actions,
     * with no call action.
     */
    private final ArrayList<BaseAction> shareItems = new ArrayList<>(List.of(new PhotoAlbumAction(), new ShootAction(), new UserCardAction(),
            new GroupCardAction(), new FileAction(),
            new CollectionAction(), new RedPaperSendAction(), new RedPaperReceiveAction()));

    /**
     * The id goes in as a String extra; onCreate and the menu read it back through String.valueOf.
     */
    public static void start(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupSessionActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes null as the third argument, where the one-to-one chat passes its online check.
        ChatSessionFragment.open(this, ActChatReq.ofGroup(String.valueOf(getIntent().getExtras().get("groupId"))), null);
        showMore(this::showGroupMenu);
    }

    /** The group's menu: its management, removing members, and its robot (opened with the robot's state). */
    private void showGroupMenu(View anchor) {
        String groupId = String.valueOf(getIntent().getExtras().get("groupId"));
        PopupMenu menu = new PopupMenu(this, anchor);
        // Item ids 0, 1 and 2 are the ones the click listener checks.
        menu.getMenu().add(0, 0, 0, "群管理");
        menu.getMenu().add(0, 1, 1, "移除成员");
        menu.getMenu().add(0, 2, 2, "群机器人");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                GroupMgrActivity.start(this, groupId);
            } else if (item.getItemId() == 1) {
                RemoveMemberActivity.start(this, groupId);
            } else {
                new GroupInfoReq(groupId).executeAsync(new HttpCallback<GroupInfoResp>() {
                    @Override
                    public void onTioSuccess(GroupInfoResp resp) {
                        // robot 1 is passed as true; any other value is passed as false.
                        GroupRobotActivity.start(GroupSessionActivity.this, groupId, resp.group.robot == 1);
                    }
                });
            }
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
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
