package com.welnolia.show.feature.group.removemember;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tio.longnong.R;
import com.nortanex.androidutils.widget.edittext.TioEditText;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;

import lib.androidutils.core.listener.SimpleTextWatcher;
import lib.androidutils.core.page.BaseActivity;
import lib.app.main.feature.group.removemember.fragment.RemoveMemberFragment;
import lib.app.main.feature.group.removemember.mvp.RemoveMemberPageHelper;
import lib.app.main.feature.group.removemember.mvp.RemoveMemberView;

/**
 * Hosts the RemoveMemberFragment inside R.id.frameLayout and passes the search box text
 * to it as a keyword.
 */
public class RemoveMemberActivity extends BaseActivity implements RemoveMemberView {
    // region static

    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, RemoveMemberActivity.class);
        starter.putExtra("groupId", groupId);
        context.startActivity(starter);
    }

    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    // endregion

    // region vars

    public RemoveMemberPageHelper pageHelper = new RemoveMemberPageHelper(this);
    public RemoveMemberFragment fragment;

    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_remove_member_activity);

        pageHelper.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pageHelper.detachView();
    }

    @Override
    public void initViews() {
        // The fragment is created here rather than at construction, which is why the text
        // listener checks it for null.
        fragment = RemoveMemberFragment.newInstance(getGroupId());
        fragment.setContainerId(R.id.frameLayout);

        WtTitleBar titleBar = findViewById(R.id.titleBar);
        // The title bar's right-hand text view serves as the fragment's menu view.
        fragment.menuHelper.setMenuView(titleBar.getTvRight());

        super.addFragment(fragment);
    }

    @Override
    public void initListeners() {
        // 输入框监听
        ((TioEditText) findViewById(R.id.et_input)).addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Null text and a missing fragment are skipped. An empty string is still
                // searched, so clearing the box runs a search with "".
                if (s == null || fragment == null) {
                    return;
                }
                fragment.search(s.toString());
            }
        });
    }
}
