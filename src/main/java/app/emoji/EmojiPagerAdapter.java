/*
 * Pager over emoji pages. While the panel type is EMOJI it reports one page per 27 emoji and
 * builds each page as a seven-column GridView backed by an EmojiGridAdapter for that page. Grid
 * taps are turned back into emoji indexes using the pager's current item. Setting a different
 * panel type triggers a refresh, and because every page reports POSITION_NONE, the pager then
 * drops and rebuilds all pages.
 */
package app.emoji;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tio.longnong.R;

import app.data.EmojiData;

public class EmojiPagerAdapter extends PagerAdapter {
    public final EmojiClickListener callback;
    private final int pageSize = 27;
    public final ViewPager viewPager;

    public EmojiPagerAdapter( EmojiClickListener callback, ViewPager viewPager) {
        this.callback = callback;
        this.viewPager = viewPager;
    }

    public PanelType panelType;
    /**
     * Returns false and skips the refresh when the type is unchanged, so repeated calls do not
     * rebuild the pages.
     */
    public boolean setPanelType(PanelType panelType) {
        if (this.panelType == panelType) return false;

        this.panelType = panelType;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getCount() {
        if (panelType == PanelType.EMOJI) {
            // Float division makes a partial last page count: 60 emoji give ceil(60/27) = 3 pages.
            // With no panel type set there are zero pages.
            return (int) Math.ceil(EmojiData.count() / (pageSize * 1f));
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (panelType == PanelType.EMOJI) {
            GridView gvEmoji = new GridView(container.getContext());
            gvEmoji.setOnItemClickListener(itemClickListener);
            gvEmoji.setAdapter(new EmojiGridAdapter(container.getContext(), position));
            gvEmoji.setNumColumns(7);
            gvEmoji.setHorizontalSpacing(0);
            gvEmoji.setVerticalSpacing(0);
            gvEmoji.setGravity(Gravity.CENTER);
            gvEmoji.setSelector(R.drawable.emoji_item_selector);
            container.addView(gvEmoji);
            return gvEmoji;
        }

        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes every existing page be destroyed and recreated on notifyDataSetChanged, which is
        // how a panel type change takes effect.
        return POSITION_NONE;
    }

    public final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Uses the pager's visible page, so the tapped grid is taken to be the current item.
            // The math is the same page*27+position as in EmojiGridAdapter: page 1, position 3
            // gives index 30.
            int index = viewPager.getCurrentItem() * pageSize + position;
            boolean isSingleDelete = position == pageSize;
            boolean isPageLast = index == EmojiData.count();
            if (isSingleDelete || isPageLast) {
                if (callback != null) {
                    callback.onEmojiClick("/DEL");
                }
            } else if (callback != null) {
                String token = EmojiData.getText(index);
                // An emoji whose text is empty is silently ignored.
                if (!TextUtils.isEmpty(token)) {
                    callback.onEmojiClick(token);
                }
            }
        }
    };
}
