/*
 * Grid adapter for a list of expression entries passed in through setExpressions; until a list
 * arrives it has no cells. Cell 0 always shows the fixed add icon. Other cells show either the
 * entry's own drawable, for entries with id -2, or an image loaded from the entry's URL into a
 * TioImageView.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tio.longnong.R;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.httpclient.model.response.ExpressenResp;

import java.util.List;

public class ExpressionAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Page position handed in by the pager; it is used only to offset item ids.
     */
    public final int offset;
    public List<ExpressenResp> expressions;

    public ExpressionAdapter(Context context, int offset) {
        this.context = context;
        this.offset = offset;
    }

    public Drawable getDrawableAt(int position) {
        if (expressions == null) {
            return null;
        }
        return expressions.get(position).getDrawable();
    }
    @Override
    public Drawable getItem(int position) {
        // Ignores position and always returns the add icon; getView uses it only for cell 0.
        return context.getResources().getDrawable(R.drawable.tio_home_add);
    }
    public String getLabelAt(int position) {
        if (expressions == null) {
            return "";
        }
        return expressions.get(position).getUrl();
    }

    /**
     * Keeps the caller's list reference as is, so the pager's items and this adapter share one
     * list.
     */
    public void setExpressions(List<ExpressenResp> expressions) {
        this.expressions = expressions;
        getCount();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (expressions == null) {
            return 0;
        }
        return expressions.size();
    }

    @Override
    public long getItemId(int position) {
        return offset + position;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("ddddd",getLabelAt(position)+"==="+getDrawableAt(position));
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.biaoqing_item, null);
        }

        // Cell 0 is reserved for the add icon, which lines up with the placeholder the pager
        // inserts at index 0 of the list.
        if(position==0){
            convertView.findViewById(R.id.imgEmoji).setBackgroundDrawable(getItem(position));
        }else{
            if(expressions.get(position).getId()==-2)
                convertView.findViewById(R.id.imgEmoji).setBackgroundDrawable(getDrawableAt(position));
            else
                ((TioImageView) convertView.findViewById(R.id.imgEmoji)).loadUrl(getLabelAt(position));
        }
        return convertView;
    }
}
