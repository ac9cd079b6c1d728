package lib.im.packet;

import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;
import com.nortanex.imclient.model.body.wx.WxMsgHistoryReq;

import java.util.Collections;

import im.session.msg.type.MsgType;

/** The packets the app sends to the IM server. */
public class PacketFactory {
    /** Logs in as the user of this HTTP session (the Cookie header's value). */
    public static Packet createLogin(String cookie) {
        return new Packet("login", Collections.singletonMap("cookie", cookie));
    }

    public static Packet createFriendChat(WxFriendChatReq req) {
        return new Packet("friendChat", req);
    }

    public static Packet createGroupChat(WxGroupChatReq req) {
        return new Packet("groupChat", req);
    }

    /** A message of this type (MsgType, its content as MsgType's comment writes it) to a group or a chat link. */
    public static Packet createChat(boolean group, Integer id, MsgType type, String content) {
        if (group) {
            WxGroupChatReq req = new WxGroupChatReq(content, id);
            req.ct = type.getValue();
            return createGroupChat(req);
        }
        WxFriendChatReq req = new WxFriendChatReq(content, id);
        req.ct = type.getValue();
        return createFriendChat(req);
    }

    public static Packet createMsgHistory(WxMsgHistoryReq req) {
        return new Packet("history", req);
    }
}
