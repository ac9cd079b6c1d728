package app.redpaper;

import android.app.Activity;

import com.nortanex.httpclient.model.request.PayGrabRedPacketReq;
import com.welnolia.newpay.feature.redpacket.RedPacketActivity;
import com.welnolia.show.feature.session.p2p.P2PSessionActivity;

import app.chat.session.SessionActivity;
import app.lib.common.widget.ToastUtil;
import im.session.model.ConversationType;
import net.http.client.callback.HttpCallback;

/**
 * The chats' door to red packets. The chat is the chat screen's (activity): a group's, whose session id is the
 * group's id, or a one-to-one chat with a user.
 */
public class RedPaperManager {
    private static final RedPaperManager INSTANCE = new RedPaperManager();

    public static RedPaperManager getInstance() {
        return INSTANCE;
    }

    /** Opens the send screen for the chat. */
    public void sendRedPaper(Activity activity, String sessionId) {
        RedPacketActivity.start(activity, chatId(activity, sessionId), isGroup(activity));
    }

    /** Grabs a share of the chat's newest red packet still open to the user. */
    public void receiveRedPaper(Activity activity, String sessionId) {
        receiveRedPaper(activity, sessionId, null);
    }

    /**
     * Grabs a share of the red packet (id; null: the chat's newest one still open to the user). The server credits
     * it and tells the chat with a received-packet message; a refusal is shown.
     */
    public void receiveRedPaper(Activity activity, String sessionId, String id) {
        new PayGrabRedPacketReq(id, chatId(activity, sessionId), isGroup(activity)).executeAsync(new HttpCallback<String>() {
            @Override
            public void onTioSuccess(String money) {
                ToastUtil.show("领取了 " + money + " 元");
            }
        });
    }

    private static boolean isGroup(Activity activity) {
        return ((SessionActivity) activity).getSessionConfig() == ConversationType.GROUP;
    }

    private static String chatId(Activity activity, String sessionId) {
        return isGroup(activity) ? sessionId : ((P2PSessionActivity) activity).getUid();
    }
}
