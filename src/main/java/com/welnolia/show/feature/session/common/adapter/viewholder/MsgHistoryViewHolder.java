/*
 * Shows a chat message whose text is a JSON array of earlier messages as a short preview list, and
 * opens a full history screen when tapped. inflateContent finds the container, and bindContent
 * parses the JSON with Gson and adds one gray line per entry, summarised by getMsgType. The parsed
 * list is also the state that enables the click.
 */
package com.welnolia.show.feature.session.common.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnolia.show.feature.history.ChatHistoryActivity;
import com.welnolia.show.feature.session.common.adapter.MsgAdapter;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.tio.longnong.R;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgHistory;
import com.nortanex.imclient.model.body.wx.msg.InnerMsgType;

import java.lang.reflect.Type;
import java.util.List;

public class MsgHistoryViewHolder extends MsgBaseViewHolder {
    private LinearLayout content;
    /**
     * Replaced on each bind; null when parsing yields null (for example empty text), which also
     * turns the click into a no-op.
     */
    private List<InnerMsgHistory> historyDatas;

    public MsgHistoryViewHolder(MsgAdapter adapter) {
        super(adapter);
    }

    @Override
    public View.OnClickListener onContentClick() {
        return v -> openHistory(v);
    }

    private void openHistory(View v) {
        if (historyDatas == null)
            return;
        // Passes the raw JSON text again rather than the parsed list.
        ChatHistoryActivity.start(getContext(), getMessage().getMsgText());
    }

    @Override
    public void bindContent(BaseViewHolder helper) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // InnerMsgHistory objects rather than plain maps.
        Type listType = new TypeToken<List<InnerMsgHistory>>() {
        }.getType();
        historyDatas = new Gson().fromJson(getMessage().getMsgText(), listType);
        if (historyDatas == null)
            return;

        if (content != null) {
            // Views are reused across rows, so old lines are cleared first or they would pile up
            // under the new ones.
            content.removeAllViews();
            for (InnerMsgHistory historyData : historyDatas) {
                TextView textView = new TextView(getContext());
                // For example, an IMAGE entry from nick "Ann" shows "Ann:[图片]"; only TEXT entries
                // show their own content.
                textView.setText(historyData.getNick() + ":" + getMsgType(historyData));
                textView.setTextColor(getContext().getResources().getColor(R.color.gray_9c9c9c));
                textView.setTextSize(13);
                content.addView(textView);
            }
        }


    }

    public String getMsgType(InnerMsgHistory historyData) {
        InnerMsgType msgType = InnerMsgType.from(historyData.getMsgType());
        // Codes that InnerMsgType.from does not recognise fall back to the unknown label.
        if (msgType == null)
            return "[未知消息]";
        switch (msgType) {
            case TEXT:
                return historyData.getContent();

            case IMAGE:
                return "[图片]";

            case VIDEO:
                return "[视频]";
            case AUDIO:
                return "[音频]";
            case FILE:
                return "[文件]";
            case CARD:
                return "[名片]";
            case RED_PAPER:
                return "[红包]";
            case BLOG:
                return "[博客]";
            case CONFERENCE:
                return "[直播会议]";
            case CALL_AUDIO:
            // Audio and video calls share one label.
            case CALL_VIDEO:
                return "[电话]";
            case TEMPLATE:
                return "[模板消息]";
            case FORWORD:
                return "[合并转发]";
            default:
                return "[未知消息]";
        }
    }

    @Override
    public int contentResId() {
        return R.layout.tio_msg_item_history;
    }

    @Override
    public void inflateContent() {
        // The cast requires the layout's content view to be a LinearLayout.
        content = (LinearLayout) findViewById(R.id.content);
    }
}
