package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stands in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (JitPack only): rows from the layout id bound by
 * convert, click listeners, a load-more footer that asks for the next page when it shows.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER = -0x222, MORE = 0, LOADING = 1, END = 2;
    protected Context mContext;
    private final int layoutResId;
    private List<T> data;
    OnItemClickListener itemClick;
    OnItemLongClickListener itemLongClick;
    OnItemChildClickListener childClick;
    OnItemChildLongClickListener childLongClick;
    private RequestLoadMoreListener loadMore;
    private boolean loadMoreEnabled;
    private int loadState;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        loadState = MORE;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClick = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClick = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClick = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        childLongClick = listener;
    }

    /**
     * The RecyclerView argument is ignored in this stub; the library keeps it as the adapter's
     * RecyclerView when none is set yet.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMore = listener;
        setEnableLoadMore(true);
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadState(MORE);
    }

    public void loadMoreEnd() {
        setLoadState(END);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (getItemCount() > data.size()) notifyItemChanged(data.size());
    }

    @Override
    public int getItemCount() {
        // Only data rows and the load-more footer are counted here, unlike the library, which also
        // counts header, footer and empty views.
        return data.size() + (loadMore != null && loadMoreEnabled && !data.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? FOOTER : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getLayoutResId(int viewType) {
        return layoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The footer here is a bare TextView with fixed texts, whereas the library inflates its
        // load-more view layout.
        View view = viewType == FOOTER ? new TextView(mContext)
                : LayoutInflater.from(mContext).inflate(getLayoutResId(viewType), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (position < data.size()) {
            if (itemClick != null) {
                holder.itemView.setOnClickListener(v -> itemClick.onItemClick(this, v, holder.getBindingAdapterPosition()));
            }
            if (itemLongClick != null) {
                holder.itemView.setOnLongClickListener(v -> itemLongClick.onItemLongClick(this, v, holder.getBindingAdapterPosition()));
            }
            convert(holder, data.get(position));
            return;
        }
        ((TextView) holder.itemView).setText(loadState == END ? "没有更多了" : "加载中…");
        if (loadState == MORE) {
            loadState = LOADING;
            holder.itemView.post(loadMore::onLoadMoreRequested);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
