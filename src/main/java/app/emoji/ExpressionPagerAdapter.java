/*
 * Pager for the expression panel. While the panel type is EMOJI it builds a four-column GridView
 * per page, keeps the newest grid adapter in a field, and starts a request for the expression list
 * each time a page is created. On success a placeholder entry is put at index 0 so grid positions
 * line up with the add cell. The same list then serves both the adapter and the click handler,
 * which maps cell 0 to "/ADD" and every other cell to the entry's URL.
 */
package app.emoji;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tio.longnong.R;
import com.nortanex.httpclient.model.request.ExpressenListReq;
import com.nortanex.httpclient.model.response.ExpressenResp;

import java.util.List;

import app.data.EmojiData;
import net.http.client.callback.HttpCallback;

public class ExpressionPagerAdapter extends PagerAdapter {
    public final ExpressionClickListener callback;

    /**
     * Points at the adapter of the most recently instantiated page; loadExpressions delivers its
     * results only to this one.
     */
    public ExpressionAdapter adapter;
    public ExpressionPagerAdapter( ExpressionClickListener callback, ViewPager viewPager) {
        this.callback = callback;
    }

    public PanelType panelType;
    /**
     * Set by the success callback; index 0 holds the inserted placeholder.
     */
    public List<ExpressenResp> items;
    public boolean setPanelType(PanelType panelType) {
        if (this.panelType == panelType) return false;

        this.panelType = panelType;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getCount() {
        if (panelType == PanelType.EMOJI) {
            // Counts pages of 1000 entries of EmojiData, so any count from 1 to 1000 gives a
            // single page.
            return (int) Math.ceil(EmojiData.count() / 1000f);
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
            gvEmoji.setAdapter(adapter=new ExpressionAdapter(container.getContext(), position));
            gvEmoji.setNumColumns(4);
            gvEmoji.setHorizontalSpacing(0);
            gvEmoji.setVerticalSpacing(30);
            gvEmoji.setGravity(Gravity.CENTER);
            gvEmoji.setSelector(R.drawable.emoji_item_selector);
            container.addView(gvEmoji);
            // Called after the adapter field is assigned, because the success callback writes into
            // that field.
            loadExpressions();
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
        return POSITION_NONE;
    }

    public final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position==0) {
                if (callback != null) {
                    callback.onExpressionClick("/ADD");
                }
            } else {
                if (callback != null) {
                    // Position maps straight into items because the placeholder at index 0
                    // occupies the add cell.
                    callback.onExpressionClick(items.get(position).getUrl());
                }
            }
        }
    };
    public final void loadExpressions(){
        new ExpressenListReq().executeAsync(new HttpCallback<List<ExpressenResp>>() {
            @Override
            public void onTioError(String msg) {
                super.onTioError(msg);
            }

            @Override
            public void onTioSuccess(List<ExpressenResp> data) {
                ExpressenResp item=new ExpressenResp();
                // The placeholder fills position 0, which ExpressionAdapter draws as the add icon
                // whatever its id.
                item.setId(-1);
                data.add(0,item);
                items = data;
                adapter.setExpressions(items);
            }
        });
    }
}
