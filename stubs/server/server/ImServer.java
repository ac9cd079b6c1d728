package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's IM server, started with the API server on the next port (18081): a socket
 * server on 127.0.0.1 speaking one JSON object per line, {"cmd": ..., "body": {...}}, on the API server's state
 * and sessions. A client logs in with its HTTP session cookie ("login", answered with its uid), then sends
 * "friendChat" or "groupChat" (WxFriendChatReq, WxGroupChatReq), asks for a chat's "history" (its texts holding a
 * keyword, if given) and a chat link's "chatItemInfo". Every message is stored with an id and a time and goes as "chat"
 * to every online member of its chat, the sender too; one to a user who is no longer a friend, or who blocks the
 * sender, is refused with "friendError". HTTP: actChat opens a chat, isOnline, msgForward
 * forwards messages.
 */
class ImServer {
    private static final Pattern SESSION = Pattern.compile("tio_session=([\\w-]+)");
    private static final Map<Integer, List<PrintWriter>> online = new HashMap<>();
    private static final List<Socket> sockets = new ArrayList<>();
    private static ServerSocket server;

    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/chat/actChat.tio_x", ImServer::actChat);
        actions.put("/mytio/chat/msgForward.tio_x", ImServer::forward);
        actions.put("/mytio/chat/isOnline.tio_x", call -> {
            call.user();
            return online.keySet().stream().anyMatch(uid -> String.valueOf(uid).equals(call.param("uid")));
        });
    }

    /** Called by ApiServer.start, which holds the lock every change of state takes (ApiServer.class). */
    static void start(int port) {
        try {
            server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ServerSocket listening = server;
        new Thread(() -> {
            try {
                for (; ; ) {
                    Socket socket = listening.accept();
                    synchronized (ApiServer.class) {
                        sockets.add(socket);
                    }
                    new Thread(() -> serve(socket)).start();
                }
            } catch (IOException closed) {
            }
        }, "im-server").start();
    }

    static void stop() {
        try {
            server.close();
            for (Socket socket : sockets) socket.close();
        } catch (IOException ignored) {
        }
        sockets.clear();
        online.clear();
    }

    private static void serve(Socket socket) {
        State.User user = null;
        PrintWriter out = null;
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), UTF_8), true);
            for (String line; (line = in.readLine()) != null; ) {
                JsonObject packet = ApiServer.GSON.fromJson(line, JsonObject.class);
                String cmd = packet.get("cmd").getAsString();
                JsonObject body = packet.getAsJsonObject("body");
                synchronized (ApiServer.class) {
                    if (user == null) {
                        Matcher m = SESSION.matcher(cmd.equals("login") ? body.get("cookie").getAsString() : "");
                        Integer uid = m.find() ? ApiServer.sessions.get(m.group(1)) : null;
                        if (uid == null) return;
                        user = user(uid);
                        online.computeIfAbsent(uid, k -> new ArrayList<>()).add(out);
                        send(out, "login", Map.of("uid", uid));
                    } else if (cmd.equals("friendChat")) {
                        friendChat(user, body, out);
                    } else if (cmd.equals("groupChat")) {
                        groupChat(user, body);
                    } else if (cmd.equals("history")) {
                        send(out, "history", history(user, body));
                    } else if (cmd.equals("chatItemInfo")) {
                        send(out, "chatItemInfo", chatItemInfo(user, body.get("chatlinkid").getAsString()));
                    }
                }
            }
        } catch (IOException | RuntimeException ignored) {
        } finally {
            synchronized (ApiServer.class) {
                for (List<PrintWriter> outs : online.values()) outs.remove(out);
                online.values().removeIf(List::isEmpty);
            }
        }
    }

    private static void send(PrintWriter out, String cmd, Object body) {
        JsonObject packet = new JsonObject();
        packet.addProperty("cmd", cmd);
        packet.add("body", ApiServer.GSON.toJsonTree(body));
        out.println(packet);
    }

    static void friendChat(State.User user, JsonObject body, PrintWriter out) {
        State.ChatLink link = ApiServer.state.chatlinks.stream()
                .filter(l -> l.uid == user.id && l.id == body.get("chatlinkid").getAsInt()).findFirst().orElse(null);
        if (link == null) return;
        boolean friends = ApiServer.state.friends.stream().anyMatch(f -> f[0] == user.id && f[1] == link.touid || f[1] == user.id && f[0] == link.touid);
        if (!friends || link(link.touid, user.id).block) {
            JsonObject error = new JsonObject();
            error.addProperty("chatlinkid", String.valueOf(link.id));
            error.addProperty("msg", friends ? "消息已发出，但被对方拒收了" : "对方已不是你的好友，消息未送达");
            error.addProperty("t", System.currentTimeMillis());
            error.addProperty("uid", String.valueOf(link.touid));
            send(out, "friendError", error);
            return;
        }
        State.ChatMsg msg = store(user, body);
        if (msg == null) return;
        msg.touid = link.touid;
        deliver(user.id, msg, link.id);
        deliver(link.touid, msg, link(link.touid, user.id).id);
    }

    static void groupChat(State.User user, JsonObject body) {
        State.Group group = group(body.get("groupid").getAsString());
        if (group == null || !group.members.contains(user.id)) return;
        State.ChatMsg msg = store(user, body);
        if (msg == null) return;
        msg.groupid = group.id;
        for (int member : group.members) deliver(member, msg, null);
    }

    /**
     * A message of a kind a client sends (MsgType's comment tells their contents): a text, picture, video, file or
     * voice (ct, default text, and its content c, a JSON object but for a text), or a card (cardtype 1 a user, 2 a
     * group, bizid its id) completed with the name and avatar of the one it shows and the sharer's uid. Null for
     * another kind, a content that isn't JSON or a card of no one.
     */
    private static State.ChatMsg store(State.User user, JsonObject body) {
        State.ChatMsg msg = new State.ChatMsg();
        msg.uid = user.id;
        try {
            if (body.has("cardtype")) {
                String bizid = body.get("bizid").getAsString();
                int type = body.get("cardtype").getAsInt();
                State.User shown = type == 1 ? user(Integer.parseInt(bizid)) : null;
                State.Group group = type == 2 ? group(bizid) : null;
                if (shown == null && group == null) return null;
                JsonObject card = new JsonObject();
                card.addProperty("cardtype", type);
                card.addProperty("bizid", bizid);
                card.addProperty("bizname", shown != null ? shown.nick : group.name);
                card.addProperty("bizavatar", shown != null ? shown.avatar : group.avatar);
                card.addProperty("shareToBizid", String.valueOf(user.id));
                msg.ct = 9;
                msg.c = card.toString();
            } else {
                msg.ct = body.has("ct") ? body.get("ct").getAsInt() : 1;
                msg.c = body.get("c").getAsString();
                if (!Set.of(1, 3, 4, 5, 6).contains(msg.ct) || msg.ct != 1 && !JsonParser.parseString(msg.c).isJsonObject()) return null;
            }
        } catch (RuntimeException badBody) {
            return null;
        }
        msg.mid = ApiServer.state.msgs.size() + 1;
        msg.t = System.currentTimeMillis();
        ApiServer.state.msgs.add(msg);
        return msg;
    }

    private static void deliver(int uid, State.ChatMsg msg, Integer chatlinkid) {
        push(uid, "chat", ntf(msg, chatlinkid));
    }

    /** Sends a packet to each online client of the user. */
    static void push(int uid, String cmd, Object body) {
        for (PrintWriter out : online.getOrDefault(uid, List.of())) send(out, cmd, body);
    }

    /** A message as its receiver gets it (WxChatNtf): in a one-to-one chat with the receiver's chat link. */
    private static JsonObject ntf(State.ChatMsg msg, Integer chatlinkid) {
        State.User sender = user(msg.uid);
        JsonObject ntf = ApiServer.GSON.toJsonTree(msg).getAsJsonObject();
        ntf.remove("touid");
        ntf.addProperty("nick", sender.nick);
        ntf.addProperty("avatar", sender.avatar);
        ntf.addProperty("chatlinkid", chatlinkid);
        return ntf;
    }

    private static JsonObject history(State.User user, JsonObject body) {
        JsonObject answer = new JsonObject();
        List<JsonObject> list = new ArrayList<>();
        if (body.has("groupid")) {
            State.Group group = group(body.get("groupid").getAsString());
            if (group != null && group.members.contains(user.id)) {
                for (State.ChatMsg msg : ApiServer.state.msgs) {
                    if (msg.groupid != null && msg.groupid == group.id) list.add(ntf(msg, null));
                }
            }
            answer.addProperty("groupid", body.get("groupid").getAsString());
        } else {
            int id = body.get("chatlinkid").getAsInt();
            String keyword = body.has("keyword") ? body.get("keyword").getAsString() : null;
            for (State.ChatLink link : ApiServer.state.chatlinks) {
                if (link.id != id || link.uid != user.id) continue;
                for (State.ChatMsg msg : ApiServer.state.msgs) {
                    if (msg.touid != null && (msg.uid == user.id && msg.touid == link.touid || msg.uid == link.touid && msg.touid == user.id)
                            && msg.mid > link.clearedMid && (keyword == null || msg.ct == 1 && msg.c.contains(keyword))) {
                        list.add(ntf(msg, id));
                    }
                }
            }
            answer.addProperty("chatlinkid", String.valueOf(id));
            answer.addProperty("keyword", keyword);
        }
        answer.add("list", ApiServer.GSON.toJsonTree(list));
        return answer;
    }

    /** A chat link of the user's (WxChatItemInfoResp): the other user and this side's mute and block; no data for another. */
    private static JsonObject chatItemInfo(State.User user, String chatlinkid) {
        JsonObject answer = new JsonObject();
        answer.addProperty("chatlinkid", chatlinkid);
        for (State.ChatLink link : ApiServer.state.chatlinks) {
            if (link.uid != user.id || !String.valueOf(link.id).equals(chatlinkid)) continue;
            State.User to = user(link.touid);
            answer.add("data", ApiServer.GSON.toJsonTree(Map.of("name", to.nick, "avatar", to.avatar, "bizid", String.valueOf(to.id),
                    "mute", link.mute, "block", link.block)));
        }
        return answer;
    }

    /** Opens a one-to-one chat (touid; the chat link is made when there is none) or a group's chat (groupid). */
    private static Object actChat(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        Map<String, Object> chat = new HashMap<>();
        if (call.param("groupid") != null) {
            State.Group group = group(call.param("groupid"));
            if (group == null || !group.members.contains(me.id)) throw new ApiServer.Refusal("你不在该群中");
            chat.put("groupid", String.valueOf(group.id));
            chat.put("name", group.name);
            chat.put("avatar", group.avatar);
        } else {
            State.User to = ApiServer.state.users.stream().filter(u -> String.valueOf(u.id).equals(call.param("touid")))
                    .findFirst().orElseThrow(() -> new ApiServer.Refusal("用户不存在"));
            chat.put("chatlinkid", String.valueOf(link(me.id, to.id).id));
            chat.put("touid", String.valueOf(to.id));
            chat.put("name", to.nick);
            chat.put("avatar", to.avatar);
        }
        return chat;
    }

    /**
     * Forwards messages of the user's chats (mids) to a friend (targettype 1, targetid the uid) or a group (2):
     * merged into one history message (type 1: ct 14, its content the list of the messages with their senders) or
     * one by one (2), each stored and delivered like any other.
     */
    private static Object forward(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        State.Group group = "2".equals(call.param("targettype")) ? group(call.param("targetid")) : null;
        State.User to = group == null ? user(Integer.parseInt(call.param("targetid"))) : null;
        if (group == null ? to == null || ApiServer.state.friends.stream().noneMatch(ProfileApi.friendship(me.id, to.id))
                : !group.members.contains(me.id)) throw new ApiServer.Refusal(group == null ? "对方不是你的好友" : "你不在该群中");
        List<State.ChatMsg> forwarded = new ArrayList<>();
        for (String mid : call.param("mids").split(",")) {
            forwarded.add(ApiServer.state.msgs.stream().filter(m -> String.valueOf(m.mid).equals(mid) && (m.groupid != null
                    ? group(String.valueOf(m.groupid)).members.contains(me.id) : m.uid == me.id || m.touid == me.id))
                    .findFirst().orElseThrow(() -> new ApiServer.Refusal("消息不存在")));
        }
        if ("1".equals(call.param("type"))) {
            JsonArray history = new JsonArray();
            for (State.ChatMsg msg : forwarded) {
                JsonObject item = ntf(msg, null);
                item.add("msgType", item.remove("ct"));
                item.add("content", item.remove("c"));
                history.add(item);
            }
            forwardTo(me, 14, history.toString(), group, to);
        } else {
            for (State.ChatMsg msg : forwarded) forwardTo(me, msg.ct, msg.c, group, to);
        }
        return "已转发";
    }

    static void forwardTo(State.User me, int ct, String c, State.Group group, State.User to) {
        JsonObject body = new JsonObject();
        body.addProperty("c", c);
        State.ChatMsg msg = store(me, body);
        msg.ct = ct;
        if (group != null) {
            msg.groupid = group.id;
            for (int member : group.members) deliver(member, msg, null);
        } else {
            msg.touid = to.id;
            deliver(me.id, msg, link(me.id, to.id).id);
            deliver(to.id, msg, link(to.id, me.id).id);
        }
    }

    private static State.ChatLink link(int uid, int touid) {
        for (State.ChatLink link : ApiServer.state.chatlinks) {
            if (link.uid == uid && link.touid == touid) return link;
        }
        State.ChatLink link = new State.ChatLink();
        link.id = ApiServer.state.chatlinks.stream().mapToInt(l -> l.id).max().orElse(0) + 1;
        link.uid = uid;
        link.touid = touid;
        ApiServer.state.chatlinks.add(link);
        return link;
    }

    static State.User user(int uid) {
        return ApiServer.state.users.stream().filter(u -> u.id == uid).findFirst().orElse(null);
    }

    static State.Group group(String groupid) {
        return ApiServer.state.groups.stream().filter(g -> String.valueOf(g.id).equals(groupid)).findFirst().orElse(null);
    }
}
