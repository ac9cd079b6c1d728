package com.welnolia.show.feature.session.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import core.adapter.BaseRecyclerAdapter;
import im.session.msg.model.BaseMsg;
import im.session.msg.registry.MsgViewHolderRegistry;
import im.session.msg.type.MsgType;

/**
 * The chat's messages, one message_item row each. A row's holder is the one MsgViewHolderRegistry gives the
 * message's type, made by its (MsgAdapter) constructor when the row is made. In select mode each row has a box;
 * the ticked messages' ids stay until select mode is turned on again.
 */
public class MsgAdapter extends BaseRecyclerAdapter<BaseMsg> {
    public final String groupID;
    private boolean selectMode;
    private final Set<String> selected = new HashSet<>();

    public MsgAdapter(RecyclerView recyclerView, List<BaseMsg> items, String groupID) {
        super(MsgViewHolderRegistry.getLayoutId(), items);
        this.groupID = groupID;
    }

    public View.OnClickListener onAvatarClick(BaseMsg message) {
        return null;
    }

    public boolean onAvatarLongClick(View view, BaseMsg message) {
        return false;
    }

    public boolean onContentLongClick(BaseMsg message) {
        return false;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return MsgViewHolderRegistry.getItemViewType(getData().get(position));
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMsg item) {
        MsgBaseViewHolder holder = (MsgBaseViewHolder) helper.itemView.getTag();
        if (holder == null) {
            MsgType type = MsgType.values()[helper.getItemViewType()];
            try {
                holder = MsgViewHolderRegistry.getViewHolderMap().get(type).getConstructor(MsgAdapter.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            holder.create(helper);
            helper.itemView.setTag(holder);
        }
        holder.bind(item);
    }

    public void deleteMsgByMid(long mid) {
        int at = indexOf(mid);
        if (at < 0) return;
        getData().remove(at);
        notifyItemRemoved(at);
    }

    /** A join application was handled: its row is bound again. */
    public void handleApplyMsg(long mid) {
        int at = indexOf(mid);
        if (at >= 0) notifyItemChanged(at);
    }

    /** Rows show no read state: nothing changes. */
    public void readAllMsg() {
    }

    public void setSelectMode(boolean select) {
        if (select) selected.clear();
        selectMode = select;
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public boolean isSelected(BaseMsg msg) {
        return selected.contains(msg.getMsgId());
    }

    public void select(BaseMsg msg, boolean checked) {
        if (checked) selected.add(msg.getMsgId());
        else selected.remove(msg.getMsgId());
    }

    /** The ticked messages' ids, in list order. */
    public List<String> getMids() {
        List<String> mids = new ArrayList<>();
        for (BaseMsg msg : getData()) {
            if (selected.contains(msg.getMsgId())) mids.add(msg.getMsgId());
        }
        return mids;
    }

    private int indexOf(long mid) {
        for (int i = 0; i < getData().size(); i++) {
            if (String.valueOf(mid).equals(getData().get(i).getMsgId())) return i;
        }
        return -1;
    }
}
