package com.welnolia.show.feature.home.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.MailListResp;

/** The user's groups. */
public class GroupAdapter extends CountAdapter<MailListResp.Group> {
    public GroupAdapter(RecyclerView list) {
        super(list, "个群聊");
    }

    @Override
    protected void convert(BaseViewHolder holder, MailListResp.Group group) {
        bind(holder, group.avatar, group.name);
    }
}
