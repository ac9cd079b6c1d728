package com.welnolia.show.feature.history;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgHistory;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecyclerTitleBaseBinding;
import im.sdk.client.WxImClient;
import im.session.msg.model.BaseMsg;
import im.session.msg.type.MsgType;
import lib.androidutils.core.page.BaseBindingActivity;

/** A forwarded chat history (its JSON, a list of InnerMsgHistory): its messages with the chat's own adapter and holders. */
public class ChatHistoryActivity extends BaseBindingActivity<RecyclerTitleBaseBinding> {
    public static void start(Context context, String json) {
        context.startActivity(new Intent(context, ChatHistoryActivity.class).putExtra("json", json));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_history;
    }

    @Override
    public void initViews() {
        ((WtTitleBar) findViewById(R.id.titleBar)).setTitle("聊天记录");
        List<InnerMsgHistory> history = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<List<InnerMsgHistory>>() {
        }.getType());
        List<BaseMsg> msgs = new ArrayList<>();
        for (InnerMsgHistory item : history) {
            BaseMsg msg = WxImClient.toMsg(item);
            msg.msgType = MsgType.from(item.getMsgType());
            msg.msgText = item.getContent();
            msgs.add(msg);
        }
        binding.recyclerView.setAdapter(new MsgAdapter(binding.recyclerView, msgs, null));
    }
}
