/*
 * Shows a chat session's messages inside a SessionActivity. onActivityCreated binds the activity's
 * share actions to this session and builds one ConversationParams shared by the message list and
 * the input panel handler. It also registers a keyboard listener that resizes the content frame to
 * the keyboard height. Back presses, list scrolling and pausing collapse the panel. In
 * multi-select mode a forward bar is shown; its buttons join the selected message ids and open
 * ShareDialog, and the chosen position goes to ShareMsgActivity. onDestroyView releases the
 * actions, detaches the join presenter and destroys the panel and the list.
 */
package app.chat.session;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welnolia.show.feature.share.msg.ShareMsgActivity;
import com.welnolia.show.feature.user.detail.UserDetailActivity;
import com.tio.longnong.R;

import app.chat.panel.dispatch.ActionDispatcher;
import app.keyboard.KeyboardObserver;
import app.share.dialog.ShareDialog;
import im.group.presenter.GroupJoinPresenter;
import im.group.presenter.GroupJoinView;
import im.message.list.MessageListViewImpl;
import im.message.list.SessionMessageHandler;
import im.session.contract.ConversationData;
import im.session.contract.MessageView;
import im.session.model.ConversationParams;
import im.session.msg.model.BaseMsg;
import lib.androidutils.core.listener.SimpleClickListener;
import app.framework.base.ui.BaseFragment;

import java.util.Objects;

public abstract class SessionFragment extends BaseFragment implements ConversationData, GroupJoinView {
    /**
     * messageList and panel are created in onActivityCreated and are null before then, so methods
     * that can run earlier check them first.
     */
    public MessageListViewImpl messageList;
    public SessionMessageHandler panel;
    public FrameLayout contentLayout;
    /**
     * Created in onActivityCreated with this fragment as its view, and detached in onDestroyView.
     */
    public GroupJoinPresenter eventHandler;

    public abstract String getSessionId();

    public boolean handleBackPressed() {
        // Returns true only when the panel exists and collapse(true) reports that it consumed the
        // press; SessionActivity then skips its own back handling.
        return this.panel != null && this.panel.collapse(true);
    }

    @Override
    public void onMessageListScrolled() {
        if (this.panel != null) {
            // A scroll asks the panel to collapse with false, and the result is not used.
            this.panel.collapse(false);
        }
    }

    @Override
    public void setJoinEnabled(boolean active) {
        // Turns select mode and the forward bar on or off together. The three listeners are set
        // again on each call and replace the earlier ones.
        messageList.setSelectMode(active);
        findViewById(R.id.message_fragment_zf_ll).setVisibility(active ? View.VISIBLE : View.GONE);

        findViewById(R.id.message_fragment_zf).setOnClickListener(v -> onShareToFriendClick(v));
        findViewById(R.id.message_fragment_ztzf).setOnClickListener(v -> onShareToTeamClick(v));
        findViewById(R.id.message_fragment_close).setOnClickListener(v -> onCloseClick(v));
    }


    private void onShareToFriendClick(View view) {
        messageList.setSelectMode(false);
        findViewById(R.id.message_fragment_zf_ll).setVisibility(View.GONE);
        // Ids are joined with a comma only between entries: ids a, b and c give "a,b,c", and an
        // empty id list gives an empty string.
        StringBuilder validSingleMessageIds = new StringBuilder();
        for (int i = 0; i < messageList.getMessageIds().size(); i++) {
            validSingleMessageIds.append(messageList.getMessageIds().get(i));
            if (i < (messageList.getMessageIds().size() - 1)) {
                validSingleMessageIds.append(",");
            }
        }

        // The builder is captured by the dialog callback and only turned into a string once a
        // position is picked.
        new ShareDialog(getContext(), position -> {
            shareToFriend(validSingleMessageIds, position);
        }).show();
    }

    private void shareToFriend(StringBuilder validSingleMessageIds, int position) {
        // This passes share type "1"; shareToTeam passes "2" and is otherwise the same.
        ShareMsgActivity.start(getActivity(), getSessionId(), validSingleMessageIds.toString(), "1", position);

    }

    private void onShareToTeamClick(View view) {
        messageList.setSelectMode(false);
        findViewById(R.id.message_fragment_zf_ll).setVisibility(View.GONE);
        StringBuilder validSingleMessageIds = new StringBuilder();
        for (int i = 0; i < messageList.getMessageIds().size(); i++) {
            validSingleMessageIds.append(messageList.getMessageIds().get(i));
            if (i < (messageList.getMessageIds().size() - 1)) {
                validSingleMessageIds.append(",");
            }
        }

        new ShareDialog(getContext(), position -> {
            shareToTeam(validSingleMessageIds, position);
        }).show();
    }

    private void shareToTeam(StringBuilder validSingleMessageIds, int position) {
        ShareMsgActivity.start(getActivity(), getSessionId(), validSingleMessageIds.toString(), "2", position);
    }

    /**
     * Leaves select mode and hides the bar without sharing anything.
     */
    private void onCloseClick(View view) {
        messageList.setSelectMode(false);
        findViewById(R.id.message_fragment_zf_ll).setVisibility(View.GONE);
    }


    @Override
    public View.OnClickListener getAvatarClickListener(BaseMsg mo) {
        return new SimpleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the user detail screen for the uid of the message whose avatar was tapped.
                UserDetailActivity.start(SessionFragment.this.getHostActivity(), mo.getUid());
            }
        };
    }

    @Override
    public boolean onAvatarLongClick(View view, BaseMsg mo) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    public SessionMessageHandler getMessagePanel() {
        return this.panel;
    }

    public SessionActivity getParentActivity() {
        // Throws NullPointerException when the fragment is not attached, and ClassCastException
        // when the host is not a SessionActivity.
        return (SessionActivity) Objects.requireNonNull(getActivity());
    }

    @Override
    public MessageView getMessageView() {
        return this.messageList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.contentLayout = (FrameLayout) findViewById(R.id.flContent);
        this.eventHandler = new GroupJoinPresenter(this);
        // Actions are bound to this session before the params that carry the same action list are
        // built.
        ActionDispatcher.bindActions(this.getParentActivity().getShareItems(), this, this.getSessionId());
        // getView() is non-null here because onCreateView has already inflated the layout. The one
        // params object is shared by both the message list and the panel handler.
        final ConversationParams params = new ConversationParams(this.getParentActivity(), this, getView(), this.getParentActivity().getShareItems(), this.getSessionId());
        this.messageList = new MessageListViewImpl(params);
        this.panel = new SessionMessageHandler(params);
        // The layout params are fetched once and changed in place by the listener. If the visible
        // frame drops from 1800 to 1000 pixels, the frame height becomes 800; when the keyboard
        // hides, it goes back to 0.
        final ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        KeyboardObserver.register(getActivity(), new KeyboardObserver.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                layoutParams.height = height;
                contentLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onKeyboardHidden(int height) {
                Log.e("TAG", "keyBoardHide: -----------" + height);
                layoutParams.height = 0;
                contentLayout.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void resetSelection() {
        if (this.messageList != null) {
            // Restoring the selection means scrolling the list to its bottom after a delay.
            this.messageList.scrollToBottomDelayed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that reach the fragment go to the same share actions as those the activity
        // forwards.
        ActionDispatcher.dispatchActivityResult(requestCode, resultCode, data, getParentActivity().getShareItems());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dereferences eventHandler, panel and messageList without null checks, so
        // onActivityCreated must have run first.
        ActionDispatcher.releaseActions(getParentActivity().getShareItems());
        eventHandler.detachView();
        panel.destroy();
        messageList.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (panel != null) {
            // Pausing fully collapses the panel, the same as a back press.
            panel.collapse(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActionDispatcher.dispatchPermissionResult(requestCode, permissions, grantResults, getParentActivity().getShareItems());
    }

    public static FrameLayout getContentLayout(SessionFragment fragment) {
        return fragment.contentLayout;
    }
}
