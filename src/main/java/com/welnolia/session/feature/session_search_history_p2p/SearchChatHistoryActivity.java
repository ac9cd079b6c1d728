/*
 * Searches one chat's messages by keyword and lists what matches. start passes the chat link id as
 * an intent extra. The text watcher sends that id and the trimmed keyword to the presenter on
 * every change, and showHistory turns the results into one text row per message.
 */
package com.welnolia.session.feature.session_search_history_p2p;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.nortanex.imclient.model.body.wx.WxChatNtf;

import java.util.ArrayList;
import java.util.List;

import g.m.e.d.SearchChatHistoryBinding;
import g.m.e.f.b.e.SessionInfoPresenter;
import g.m.e.LayoutIds;
import common.kit.android.mvp.MvpView;
import app.common.ui.activity.BaseMvpActivity;
import lib.androidutils.core.listener.SimpleTextWatcher;

public class SearchChatHistoryActivity extends BaseMvpActivity<SessionInfoPresenter, SearchChatHistoryBinding> implements MvpView {

    public static void start(Context context, String chatLinkId) {
        context.startActivity(new Intent(context, SearchChatHistoryActivity.class).putExtra("chatLinkId", chatLinkId));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.SEARCH_CHAT_HISTORY;
    }

    @Override
    public SessionInfoPresenter createPresenter() {
        return new SessionInfoPresenter(this);
    }

    /** Each keyword typed is searched in the chat's messages. */
    @Override
    public void initData() {
        binding.etKeyword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search runs on every keystroke. Trimming makes "hi " and "hi" the same query,
                // and clearing the field still sends an empty keyword.
                presenter.searchHistory(getIntent().getStringExtra("chatLinkId"), s.toString().trim());
            }
        });
    }

    /** The messages found: sender and text. */
    public void showHistory(List<WxChatNtf> list) {
        List<String> rows = new ArrayList<>();
        // Each row is the nick, a full-width colon, then the text; nick "Ann" with c "hello" gives
        // "Ann：hello".
        for (WxChatNtf msg : list) rows.add(msg.nick + "：" + msg.c);
        // A new adapter replaces any earlier rows, so an empty list clears the view.
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
