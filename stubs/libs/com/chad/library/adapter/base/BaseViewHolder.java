package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stands in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (JitPack only): a row's views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            // Unlike the library, a missing view throws here, and the position skips neither the
            // header offset nor NO_POSITION.
            getView(id).setOnClickListener(v -> {
                if (adapter.childClick != null) adapter.childClick.onItemChildClick(adapter, v, getBindingAdapterPosition());
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int... viewIds) {
        for (int id : viewIds) {
            getView(id).setOnLongClickListener(v -> adapter.childLongClick != null
                    && adapter.childLongClick.onItemChildLongClick(adapter, v, getBindingAdapterPosition()));
        }
        return this;
    }
}
