/*
 * Supplies the cells of one emoji page: up to 27 emoji drawables from EmojiData starting at index
 * page*27, followed by one delete cell.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tio.longnong.R;

import app.data.EmojiData;

public class EmojiGridAdapter extends BaseAdapter {
    public final Context context;
    public final int page;
    /**
     * Must match pageSize in EmojiPagerAdapter, which maps taps back to emoji indexes with the
     * same arithmetic.
     */
    private final int pageSize=27;

    public EmojiGridAdapter(Context context, int page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public Drawable getItem(int position) {
        // The delete cell is either the 28th cell of a full page or the cell right after the last
        // emoji. For example, with 60 emoji, page 2 holds indexes 54 to 59, and position 6 reaches
        // 60, the count.
        boolean isSingleDelete = position == pageSize;
        boolean isPageLast = page * pageSize + position == EmojiData.count();

        if (isSingleDelete || isPageLast) {
            return context.getResources().getDrawable(R.drawable.emoji_del);
        }
        else{
            return EmojiData.getDrawable(context, page * pageSize + position);
        }
    }

    @Override
    public int getCount() {
        // Counts the emoji left from this page's start, capped at 27, plus the delete cell. With
        // 60 emoji, pages 0 and 1 get 28 cells and page 2 gets 6+1 = 7.
        return Math.min(EmojiData.count() - page * pageSize, pageSize) + 1 /* del */;
    }

    @Override
    public long getItemId(int position) {
        return page + position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, null);
        }
        View finalConvertView = convertView;

        // 条目高度取 dp_200 的四分之一
        parent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = finalConvertView.getLayoutParams();
                params.height = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_200)/4;
                finalConvertView.setLayoutParams(params);
            }
        });

        convertView.findViewById(R.id.imgEmoji).setBackgroundDrawable(getItem(position));

        return convertView;
    }
}
