package com.welnolia.show.feature.session.common.adapter.viewholder.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.imclient.model.body.wx.WxChatNtf;
import com.tio.longnong.R;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import im.session.msg.model.BaseMsg;
import lib.common.data.manager.UserManager;

/**
 * A message row (message_item): the sender's avatar and name, the time, the select box in select mode, and in
 * fl_content the type's own layout (contentResId). One holder per row: inflateContent() once when the row is made,
 * then bindContent(..) for each message the row shows; a tap on the content runs onContentClick(), a long press the
 * adapter's onContentLongClick. The user's own messages are mirrored to the right; middle items (tips) show only
 * their content.
 */
public abstract class MsgBaseViewHolder {
    protected final MsgAdapter adapter;
    private BaseViewHolder row;
    private BaseMsg message;

    public MsgBaseViewHolder(MsgAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int contentResId();

    /** Finds the content layout's views. */
    public abstract void inflateContent();

    public abstract void bindContent(BaseViewHolder holder);

    public View.OnClickListener onContentClick() {
        return null;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    /** Called by the adapter when the row is made. */
    public final void create(BaseViewHolder row) {
        this.row = row;
        LayoutInflater.from(getContext()).inflate(contentResId(), (ViewGroup) findViewById(R.id.fl_content), true);
        inflateContent();
    }

    /** Called by the adapter for each message the row shows. */
    public final void bind(BaseMsg msg) {
        message = msg;
        boolean middle = isMiddleItem();
        WxChatNtf sender = msg.getPayload() instanceof WxChatNtf ? (WxChatNtf) msg.getPayload() : null;
        row.itemView.setLayoutDirection(String.valueOf(UserManager.getUid()).equals(msg.getUid()) && !middle
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        TioImageView avatar = row.getView(R.id.iv_avatar);
        avatar.setVisibility(middle ? View.GONE : View.VISIBLE);
        avatar.loadAvatar(sender == null ? null : sender.avatar);
        avatar.setOnClickListener(adapter.onAvatarClick(msg));
        avatar.setOnLongClickListener(v -> adapter.onAvatarLongClick(v, msg));
        TextView name = row.getView(R.id.tv_name);
        name.setVisibility(middle ? View.GONE : View.VISIBLE);
        name.setText(sender == null ? "" : sender.nick);
        TextView time = row.getView(R.id.tv_time);
        time.setVisibility(middle ? View.GONE : View.VISIBLE);
        time.setText(msg.getTimestamp() == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(msg.getTimestamp())));
        CheckBox box = row.getView(R.id.cb_select);
        box.setOnCheckedChangeListener(null);
        box.setVisibility(adapter.isSelectMode() && !middle ? View.VISIBLE : View.GONE);
        box.setChecked(adapter.isSelected(msg));
        box.setOnCheckedChangeListener((v, checked) -> adapter.select(msg, checked));
        bindContent(row);
        findViewById(R.id.fl_content).setOnClickListener(onContentClick());
        findViewById(R.id.fl_content).setOnLongClickListener(v -> adapter.onContentLongClick(msg));
    }

    public BaseMsg getMessage() {
        return message;
    }

    public View findViewById(int id) {
        return row.itemView.findViewById(id);
    }

    public Context getContext() {
        return row.itemView.getContext();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
