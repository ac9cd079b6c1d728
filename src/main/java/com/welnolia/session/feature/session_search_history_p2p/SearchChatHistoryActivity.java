package com.welnolia.session.feature.session_search_history_p2p;

import g.m.e.d.SearchChatHistoryBinding;
import g.m.e.f.b.e.SessionInfoPresenter;
import g.m.e.LayoutIds;
import common.kit.android.mvp.MvpView;
import app.common.ui.activity.BaseMvpActivity;

/**
 * Search screen for one-to-one chat history, shown with the SEARCH_CHAT_HISTORY layout.
 */
public class SearchChatHistoryActivity extends BaseMvpActivity<SessionInfoPresenter, SearchChatHistoryBinding> implements MvpView {

    @Override
    public int getLayoutId() {
        return LayoutIds.SEARCH_CHAT_HISTORY;
    }

    @Override
    public SessionInfoPresenter createPresenter() {
        return null;
    }
}
