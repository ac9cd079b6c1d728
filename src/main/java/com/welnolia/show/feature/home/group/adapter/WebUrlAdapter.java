package com.welnolia.show.feature.home.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.httpclient.model.response.WebUrlListResp;

/** The web links. */
public class WebUrlAdapter extends CountAdapter<WebUrlListResp.WebUrl> {
    public WebUrlAdapter(RecyclerView list) {
        super(list, "个网址");
    }

    @Override
    protected void convert(BaseViewHolder holder, WebUrlListResp.WebUrl url) {
        bind(holder, url.getLogo(), url.getName());
    }
}
