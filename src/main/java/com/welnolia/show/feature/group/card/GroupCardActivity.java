package com.welnolia.show.feature.group.card;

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
 * Picks one of the user's groups for a group card: started for request 1001, a tap returns 1002 with the group's
 * id (extra_group_id).
 */
public class GroupCardActivity extends BaseActivity {
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, GroupCardActivity.class), 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_select_list_activity);
        ((WtTitleBar) findViewById(R.id.titleBar)).setTitle("选择群聊");
        ArrayAdapter<String> names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.listView);
        list.setAdapter(names);
        new MailListReq("2", null).executeAsync(new HttpCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp contacts) {
                for (MailListResp.Group group : contacts.group) names.add(group.name);
                list.setOnItemClickListener((parent, view, position, id) -> {
                    setResult(1002, new Intent().putExtra("extra_group_id", contacts.group.get(position).groupid));
                    finish();
                });
            }
        });
    }
}
