package com.welnolia.show.feature.home.group.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.tio.longnong.R;

/**
 * A list of the Explore tab on its RecyclerView: a row per item (picture and name) and a last row with the count.
 */
public abstract class CountAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final String unit;
    private int count;

    CountAdapter(RecyclerView list, String unit) {
        super(R.layout.tio_home_list_item);
        this.unit = unit;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(this);
    }

    public void updateCount(int count) {
        this.count = count;
    }

    void bind(BaseViewHolder holder, String picture, String name) {
        ((TioImageView) holder.getView(R.id.iv_avatar)).loadUrl(picture);
        ((TextView) holder.getView(R.id.tv_label)).setText(name);
    }

    @Override
    public int getItemCount() {
        return getData().size() + 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < getData().size()) {
            super.onBindViewHolder(holder, position);
        } else {
            ((TextView) holder.itemView).setText(count + unit);
        }
    }
}
