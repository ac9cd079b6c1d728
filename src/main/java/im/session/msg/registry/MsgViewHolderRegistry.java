/*
 * Maps each message type to the view holder class that shows it, and turns a message into a list
 * view type. The map is filled once, in a static block, when the class is first used, and it is
 * shared mutably through the public field and getViewHolderMap. getItemViewType only checks that
 * the map has a class for the type; the number it returns comes from the MsgType, with unknown as
 * the fallback.
 */
package im.session.msg.registry;

import com.welnolia.show.feature.session.common.adapter.viewholder.MsgAudioViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgCallViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgCardViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgConferenceViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgFileViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgHistoryViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgJoinGroupApplyViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgPictureViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgReceiveRedPaperViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgRedPaperViewHolder2;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgTempViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgTextViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgTipViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgUnknownViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.MsgVideoViewHolder;
import com.welnolia.show.feature.session.common.adapter.viewholder.base.MsgBaseViewHolder;
import com.tio.longnong.R;

import im.sdk.client.WxImClient;
import im.sdk.ImSdk;
import im.session.msg.model.BaseMsg;
import im.session.msg.type.MsgType;

import java.util.HashMap;

/**
 * 消息ViewHolder注册器
 */
public class MsgViewHolderRegistry {
    /**
     * Public and mutable, so entries added elsewhere change which types getItemViewType accepts.
     */
    public static final HashMap<MsgType, Class<? extends MsgBaseViewHolder>> viewHolderMap = new HashMap<>();

    static {
        viewHolderMap.put(MsgType.unknown, MsgUnknownViewHolder.class);
        viewHolderMap.put(MsgType.text, MsgTextViewHolder.class);
        viewHolderMap.put(MsgType.tip, MsgTipViewHolder.class);
        viewHolderMap.put(MsgType.image, MsgPictureViewHolder.class);
        viewHolderMap.put(MsgType.video, MsgVideoViewHolder.class);
        viewHolderMap.put(MsgType.file, MsgFileViewHolder.class);
        viewHolderMap.put(MsgType.card, MsgCardViewHolder.class);
        viewHolderMap.put(MsgType.conference, MsgConferenceViewHolder.class);
        viewHolderMap.put(MsgType.call, MsgCallViewHolder.class);
        viewHolderMap.put(MsgType.audio, MsgAudioViewHolder.class);
        // Checked once, at class load: redPaper is registered only if the client in ImSdk at that
        // moment is a WxImClient; otherwise, or if getClient returns null, redPaper has no entry.
        if (ImSdk.getClient() instanceof WxImClient) {
            viewHolderMap.put(MsgType.redPaper, MsgRedPaperViewHolder2.class);
        }
        viewHolderMap.put(MsgType.receiveRedPaper, MsgReceiveRedPaperViewHolder.class);
        viewHolderMap.put(MsgType.joinGroupApply, MsgJoinGroupApplyViewHolder.class);
        viewHolderMap.put(MsgType.template, MsgTempViewHolder.class);
        viewHolderMap.put(MsgType.forWord, MsgHistoryViewHolder.class);
    }

    public static HashMap<MsgType, Class<? extends MsgBaseViewHolder>> getViewHolderMap() {
        return viewHolderMap;
    }

    /**
     * Example: a redPaper message under a non-Wx client finds no class, so it gets unknown's view
     * type, while a friend-error message reports tip and gets tip's. The message itself must be
     * non-null.
     */
    public static int getItemViewType(BaseMsg msg) {
        MsgType msgType = msg.getMsgType();
        if (msgType == null) {
            msgType = MsgType.unknown;
        }
        // A type with no entry, and not just a null type, falls back to unknown.
        Class<? extends MsgBaseViewHolder> holderClazz = viewHolderMap.get(msgType);
        if (holderClazz == null) {
            msgType = MsgType.unknown;
        }
        return msgType.getViewType();
    }

    /**
     * Every message type shares this one item layout; only the view type differs.
     */
    public static int getLayoutId() {
        return R.layout.message_item;
    }
}
