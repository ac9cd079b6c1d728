/*
 * Splits the panel's actions into pages of up to eight, each a four-column GridView backed by an
 * ActionAdapter over that page's slice. A tap runs the action only while the IM client reports a
 * connection; otherwise a toast is shown. Each page is a grid that instantiateItem adds to the
 * container and destroyItem removes. Because getItemPosition reports POSITION_NONE, every page is
 * rebuilt whenever the data set changes.
 */
package app.chat.panel;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.tio.longnong.R;

import app.chat.panel.action.base.BaseAction;
import lib.im.ImClient;
import app.lib.common.widget.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 每页最多显示8个，每行4个
 */

public class ActionPagerAdapter extends PagerAdapter {
    /**
     * A copy of the constructor's list, so later edits to the caller's list do not change the page
     * count.
     */
    public final List<BaseAction> items;

    public ActionPagerAdapter(List<BaseAction> list) {
        items = new ArrayList<>(list);
    }

    @Override
    public int getCount() {
        // Dividing as a double keeps the remainder: 9 actions give ceil(9 / 8.0) = 2 pages, and 0
        // actions give 0 pages.
        double size = items.size();
        return (int) Math.ceil(size / 8);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 11 actions, page 1 has offset 8 and end min(16, 11) = 11, so its slice holds
        // actions 8 to 10.
        int currentOffset = position * 8;

        // 显示多少个
        int count = Math.min((position + 1) * 8, items.size());
        // subList is a view of items, not a copy, so the page adapter reads the same backing list.
        List<BaseAction> subItems = items.subList(currentOffset, count);
        GridView gridView = new GridView(container.getContext());
        gridView.setSelector(R.color.transparent); // 设置item被选中时的颜色
        gridView.setGravity(Gravity.CENTER);
        gridView.setNumColumns(4);  // 设置网格列数
        gridView.setHorizontalSpacing(0); // 设置横竖item间距
        gridView.setVerticalSpacing(0);
        final ActionAdapter adapter = new ActionAdapter(subItems);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 网络判断
                if (!ImClient.getInstance().isConnected()) {
                    ToastUtil.show("当前网络异常");
                    return;
                }
                // This position counts within the page, so the action is looked up in the page
                // adapter and not in items.
                BaseAction action = adapter.getItem(position);
                action.execute();
            }
        });
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the grid itself as the page object, which is what
        // isViewFromObject compares against.
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged, so no
     * stale grid survives a change to the actions.
     */
    @Override
    public int getItemPosition(Object object) {
        // 这样每次都可以更新页面了
        return POSITION_NONE;
    }
}
