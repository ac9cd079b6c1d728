/*
 * Adapter for a grid where positions below urls.size() are picture cells loaded with Glide, and
 * the position right after them is the add cell. The list is shared with the caller, so the caller
 * must notify the adapter after changing it. Every cell is built in code as a 96dp square.
 */
package app.show.core.feature.discover.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of a new post's uploaded pictures (the list is the screen's own, shown as it grows) and, below nine, a cell
 * "添加图片" that asks the screen to open the picker.
 */
public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A cap on cells, not on pictures: at nine pictures the add cell no longer fits.
     */
    private static final int MAX = 9;
    private final Context context;
    private final List<String> urls;
    private OnPickPhotoListener listener;

    public PublishImageAdapter(Context context, String type, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public void setOnPickPhotoListener(OnPickPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 3 urls give 4 cells with the add cell last, 8 give 9, and 9 give 9 picture
        // cells with no add cell.
        return Math.min(urls.size() + 1, MAX);
    }

    @Override
    public int getItemViewType(int position) {
        return position < urls.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 96dp in pixels, for example 288 px on a density-3 screen.
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        View cell;
        if (viewType == 0) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell = image;
        } else {
            TextView add = new TextView(context);
            add.setText("添加图片");
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFE0E0E0);
            // The listener must be set before the add cell is tapped.
            add.setOnClickListener(v -> listener.openPhotoPicker());
            cell = add;
        }
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add cell has nothing to bind.
        if (position < urls.size()) Glide.with(context).load(urls.get(position)).into((ImageView) holder.itemView);
    }

    public interface OnPickPhotoListener {
        void openPhotoPicker();
    }
}
