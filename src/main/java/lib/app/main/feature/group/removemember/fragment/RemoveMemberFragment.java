/*
 * Lists a group's members matching a keyword so the user can tick some and remove them.
 * onCreateView builds the list, registers this fragment as the adapter's selection listener and
 * runs the first search, and each change in the ticks updates the title bar's remove text through
 * MenuHelper. Tapping that text asks for confirmation, sends one kick request with all ticked ids,
 * then resets the count and repeats the last search. MenuHelper.setMenuView must be called before
 * any selection change or removal, because update writes to its text view.
 */
package lib.app.main.feature.group.removemember.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.request.KickGroupReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.tio.longnong.R;
import com.welnolia.show.feature.group.removemember.fragment.adapter.RemoveMemberAdapter;

import java.util.LinkedList;

import app.framework.base.ui.BaseFragment;
import net.http.client.callback.HttpCallback;
import shared.tio.utils.dialog.TioDialogs;

/** The group's members found by keyword, to tick; the title bar's menu text removes the ticked ones. */
public class RemoveMemberFragment extends BaseFragment implements RemoveMemberAdapter.SelectionListener {
    public final MenuHelper menuHelper = new MenuHelper();
    private final RemoveMemberAdapter adapter = new RemoveMemberAdapter();
    /**
     * The last keyword searched, empty at first; it is kept so that a successful removal can
     * refresh the same results.
     */
    private String keyword = "";

    /**
     * The group id travels in the arguments bundle under "groupId", which getGroupId reads back,
     * so it stays available if the fragment is recreated.
     */
    public static RemoveMemberFragment newInstance(String groupId) {
        RemoveMemberFragment fragment = new RemoveMemberFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        adapter.setSelectionListener(this);
        // Loads members with the current keyword, empty on first show, as soon as the list exists.
        search(keyword);
        return list;
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // The request is tagged with this fragment, and each reply replaces the adapter's whole
        // data rather than adding to it.
        new GroupUserListReq(getGroupId(), keyword).setCancelTag(this).executeAsync(new HttpCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                adapter.setNewData(resp.list);
            }
        });
    }

    @Override
    public void onSelectionChanged(LinkedList<String> uidList) {
        // The count drives the menu text: for example, three ticked ids show "移除(3)".
        menuHelper.update(uidList.size());
    }

    private String getGroupId() {
        return requireArguments().getString("groupId");
    }

    private void remove() {
        LinkedList<String> ids = adapter.getSelectedIds();
        // With nothing ticked, no dialog opens and no request is sent.
        if (ids.isEmpty()) return;
        // The kick request runs only after the dialog is confirmed; the ids go comma-joined, so
        // ids "7" and "9" become "7,9".
        TioDialogs.show(requireActivity(), null, "确定移除选中的" + ids.size() + "位成员？", true, () ->
                new KickGroupReq(getGroupId(), TextUtils.join(",", ids)).setCancelTag(this).executeAsync(new HttpCallback<Object>() {
                    @Override
                    public void onTioSuccess(Object o) {
                        ids.clear();
                        // The count goes back to zero, and the same keyword is searched again so
                        // that removed members drop out of the list.
                        menuHelper.update(0);
                        search(keyword);
                    }
                }));
    }

    /** The title bar's text: "移除", with the number ticked. */
    public class MenuHelper {
        /**
         * Null until setMenuView runs, so update fails if it is called earlier.
         */
        private TextView menuView;

        /**
         * Makes the given text view visible, makes a tap on it start the removal, and resets its
         * text to plain "移除".
         */
        public void setMenuView(TextView menuView) {
            this.menuView = menuView;
            menuView.setVisibility(View.VISIBLE);
            menuView.setOnClickListener(v -> remove());
            update(0);
        }

        void update(int count) {
            menuView.setText(count == 0 ? "移除" : "移除(" + count + ")");
        }
    }
}
