package im.sdk.client;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.nortanex.imclient.model.body.wx.WxChatItemInfoResp;
import com.nortanex.imclient.model.body.wx.WxChatNtf;
import com.nortanex.imclient.model.body.wx.WxFriendErrorNtf;
import com.nortanex.imclient.model.body.wx.WxGroupOperNtf;
import com.nortanex.imclient.model.body.wx.WxMsgHistoryResp;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import im.session.msg.model.BaseMsg;
import im.session.msg.model.FriendErrorTipMsg;
import im.session.msg.type.MsgType;
import lib.im.ImClient;
import lib.im.packet.PacketFactory;
import net.http.client.HttpClient;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The IM client of the "wx" protocol: it logs in with the session cookie of the HTTP login and posts on EventBus
 * what arrives: chat messages as BaseMsg of their MsgType, a refused chat as a FriendErrorTipMsg, and the other
 * bodies (WxMsgHistoryResp, WxGroupOperNtf, WxChatItemInfoResp) as they are.
 */
public class WxImClient extends ImClient {
    private static final Map<String, Class<?>> BODIES = Map.of("chat", WxChatNtf.class, "history", WxMsgHistoryResp.class,
            "friendError", WxFriendErrorNtf.class, "groupOper", WxGroupOperNtf.class, "chatItemInfo", WxChatItemInfoResp.class);

    /** Connects as the user the HTTP session belongs to. */
    public void connect() {
        StringBuilder cookie = new StringBuilder();
        for (Cookie c : OkGo.getInstance().getOkHttpClient().cookieJar().loadForRequest(HttpUrl.get(HttpClient.getBaseUrl()))) {
            cookie.append(c.name()).append('=').append(c.value()).append("; ");
        }
        connect(PacketFactory.createLogin(cookie.toString()));
    }

    @Override
    protected void onReceive(String cmd, JsonObject json) {
        Class<?> type = BODIES.get(cmd);
        if (type == null) return;
        Object body = GSON.fromJson(json, type);
        if (body instanceof WxChatNtf) body = toMsg((WxChatNtf) body);
        if (body instanceof WxFriendErrorNtf) body = new FriendErrorTipMsg((WxFriendErrorNtf) body);
        EventBus.getDefault().post(body);
    }

    /** A chat message as the list shows it; its session is the group, or else the chat link. */
    public static BaseMsg toMsg(WxChatNtf ntf) {
        BaseMsg msg = new BaseMsg();
        msg.msgId = ntf.mid;
        msg.msgType = MsgType.from(ntf.ct);
        msg.timestamp = ntf.t;
        msg.msgText = ntf.c;
        msg.uid = ntf.uid;
        msg.chatLinkId = ntf.chatlinkid;
        msg.sessionId = ntf.groupid != null ? ntf.groupid : ntf.chatlinkid;
        msg.payload = ntf;
        return msg;
    }
}
