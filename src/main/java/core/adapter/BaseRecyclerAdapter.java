package core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list that grows at the bottom with new rows and at the top with older pages, which it asks for through
 * OnFetchMoreListener when its first row shows, until a page is the last.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private OnFetchMoreListener fetchMore;
    private boolean fetching, fetchEnd;

    public interface OnFetchMoreListener {
        void onFetchMore();
    }

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setOnFetchMoreListener(OnFetchMoreListener listener) {
        fetchMore = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0 && fetchMore != null && !fetching && !fetchEnd) {
            fetching = true;
            holder.itemView.post(fetchMore::onFetchMore);
        }
    }

    public void appendData(T item) {
        getData().add(item);
        notifyItemInserted(getData().size() - 1);
    }

    /** Older rows go on top. */
    public void fetchMoreComplete(List<T> older) {
        fetching = false;
        getData().addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    public void fetchMoreEnd(List<T> older, boolean end) {
        fetchMoreComplete(older);
        fetchEnd = end;
    }

    public void clearData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public int getBottomDataPosition() {
        return Math.max(0, getData().size() - 1);
    }

    public void release() {
        fetchMore = null;
    }
}
