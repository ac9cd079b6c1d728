/*
 * Fills a plain ListView with the nicks of the friends that MailListReq type "1" returns. The tap
 * handler is installed only once that answer has arrived, so taps on the empty list do nothing. A
 * tap returns that friend and closes the screen.
 */
package com.welnolia.show.feature.user.selectfriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.httpclient.model.request.MailListReq;
import com.nortanex.httpclient.model.response.MailListResp;
import com.tio.longnong.R;

import lib.androidutils.core.page.BaseActivity;
import net.http.client.callback.HttpCallback;

/**
 * Picks one of the user's friends for a personal card: started for request 1001, a tap returns 1002 with the
 * friend's uid (extra_uid).
 */
public class SelectFriendActivity extends BaseActivity {
    public static void start(Activity activity) {
        // Must be started from an Activity, since the result comes back to that activity's
        // onActivityResult under this request code.
        activity.startActivityForResult(new Intent(activity, SelectFriendActivity.class), 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_select_list_activity);
        ((WtTitleBar) findViewById(R.id.titleBar)).setTitle("选择好友");
        ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.listView);
        list.setAdapter(names);
        new MailListReq("1", null).executeAsync(new HttpCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp contacts) {
                for (MailListResp.Friend friend : contacts.friend) names.add(friend.nick);
                list.setOnItemClickListener((parent, view, position, id) -> {
                    // position indexes contacts.friend directly because the names were added in
                    // the same order; the uid is sent as an int, so each uid must parse as one.
                    setResult(1002, new Intent().putExtra("extra_uid", Integer.parseInt(contacts.friend.get(position).uid)));
                    finish();
                });
            }
        });
    }
}
