/*
 * Binds one page's slice of panel actions to grid cells, filling each cell's icon and title from
 * the action at its position. A new cell is inflated without a root, and its height is set in a
 * posted runnable to half the function panel height.
 */
package app.chat.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tio.longnong.R;

import app.chat.panel.action.base.BaseAction;

import java.util.List;

public class ActionAdapter extends BaseAdapter {
    /**
     * The list read by position in getCount, getItem and getView. It must keep its size while the
     * grid shows it.
     */
    public final List<BaseAction> items;

    public ActionAdapter(List<BaseAction> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public BaseAction getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same action only while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Inflating with a null root leaves the cell without layout params until the grid attaches
        // it. This is why the height is changed in a posted runnable and not here.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.actions_item_layout, null);
        }
        final View view = convertView;
        // 把item的高设为功能面板高度的一半
        parent.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // If function_panel_height resolves to 200 px, each cell gets 100 px, so two rows
                // of cells fill the panel.
                layoutParams.height = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.function_panel_height) / 2;
                view.setLayoutParams(layoutParams);
            }
        });

        // A recycled view still shows its previous action, so the icon and title are rebound on
        // every call.
        BaseAction action = items.get(position);
        final ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(action.iconRes);
        final TextView textView = view.findViewById(R.id.textView);
        textView.setText(parent.getContext().getString(action.titleRes));
        return view;
    }
}
