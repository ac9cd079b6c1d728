package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.ApiServer.Action;
import server.ApiServer.Call;
import server.ApiServer.Refusal;

/**
 * The API server's group paths and one-to-one chat settings, on the IM server's groups and chat links. Only the
 * owner or an admin changes a group; removed members and the others get the IM notice. A group's card tells a member
 * from anyone else, who may join while the one who shared the card is still in the group; a member agrees once to a
 * join application (a joinGroupApply message of the group's chat).
 */
class GroupApi {

    static void register(Map<String, Action> actions) {
        actions.put("/mytio/group/info.tio_x", call -> {
            State.Group group = member(call);
            int uid = call.user().id;
            return Map.of("group", group, "groupuser", Map.of("uid", uid, "grouprole", role(group, uid)));
        });
        actions.put("/mytio/group/setting.tio_x", call -> {
            State.Group group = managed(call);
            int value = "1".equals(call.param("value")) ? 1 : 2;
            switch (call.param("key")) {
                case "joinmode" -> group.joinmode = value;
                case "joinreview" -> group.joinreview = value;
                case "friendflag" -> group.friendflag = value;
                default -> throw new Refusal("不支持的设置");
            }
            return null;
        });
        actions.put("/mytio/group/forbidden.tio_x", GroupApi::forbid);
        actions.put("/mytio/group/forbiddenFlag.tio_x", call -> Map.of("forbidden", member(call).forbidden.contains(Integer.valueOf(call.param("uid")))));
        actions.put("/mytio/group/forbiddenUserList.tio_x", call -> {
            State.Group group = member(call);
            return Map.of("count", group.forbidden.size(), "list", members(group, call.param("nick")).stream().skip(Integer.parseInt(call.param("offset"))).toList());
        });
        actions.put("/mytio/group/userList.tio_x", call -> Map.of("list", members(member(call), call.param("searchkey"))));
        actions.put("/mytio/group/operRobot.tio_x", call -> {
            State.Group group = managed(call);
            group.robot = "1".equals(call.param("oper")) ? 1 : 2;
            return group;
        });
        actions.put("/mytio/group/editWelcomeInfo.tio_x", call -> {
            State.Group group = managed(call);
            group.welcomemsg = call.param("welcomemsg");
            if (call.files.containsKey("uploadFile")) group.welcomeimg = (String) ApiServer.upload(call).get("url");
            return null;
        });
        actions.put("/mytio/group/kick.tio_x", GroupApi::kick);
        actions.put("/mytio/chat/setting.tio_x", call -> {
            State.ChatLink link = link(call);
            boolean on = "1".equals(call.param("value"));
            if (call.param("key").equals("mute")) link.mute = on;
            else link.block = on;
            return null;
        });
        actions.put("/mytio/group/checkCardJoin.tio_x", call -> {
            int me = call.user().id;
            return group(call.param("groupid")).members.contains(me) ? 1 : 2;
        });
        actions.put("/mytio/group/join.tio_x", GroupApi::join);
        actions.put("/mytio/group/agreeJoin.tio_x", GroupApi::agree);
        actions.put("/mytio/chat/clear.tio_x", call -> {
            link(call).clearedMid = ApiServer.state.msgs.size();
            return null;
        });
    }

    /** 1 owner, 3 admin, 2 member. */
    private static int role(State.Group group, int uid) {
        return group.owner == uid ? 1 : group.admins.contains(uid) ? 3 : 2;
    }

    private static State.Group member(Call call) throws Refusal {
        State.Group group = ImServer.group(call.param("groupid"));
        if (group == null || !group.members.contains(call.user().id)) throw new Refusal("你不在该群中");
        return group;
    }

    private static State.Group managed(Call call) throws Refusal {
        State.Group group = member(call);
        if (role(group, call.user().id) == 2) throw new Refusal("只有群主或管理员可以操作");
        return group;
    }

    /** The members whose nick holds the keyword. */
    private static List<Map<String, Object>> members(State.Group group, String keyword) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : group.members) {
            State.User user = ImServer.user(uid);
            if (keyword == null || user.nick.contains(keyword)) {
                list.add(Map.of("uid", uid, "nick", user.nick, "avatar", user.avatar, "grouprole", role(group, uid), "forbidden", group.forbidden.contains(uid)));
            }
        }
        return list;
    }

    /** mode 1 mutes the member uid, or with no uid the whole group. */
    private static Object forbid(Call call) throws Refusal {
        State.Group group = managed(call);
        boolean on = "1".equals(call.param("mode"));
        if (call.param("uid") == null) {
            group.forbidall = on ? 1 : 2;
            return null;
        }
        Integer uid = Integer.valueOf(call.param("uid"));
        if (!group.members.contains(uid) || uid == group.owner) throw new Refusal("不能禁言该用户");
        group.forbidden.remove(uid);
        if (on) group.forbidden.add(uid);
        return null;
    }

    /** Removes the members uids (comma-separated); every member gets the notice (oper 3). */
    private static Object kick(Call call) throws Refusal {
        State.Group group = managed(call);
        List<Integer> uids = Arrays.stream(call.param("uids").split(",")).map(Integer::valueOf).collect(Collectors.toList());
        if (uids.contains(group.owner)) throw new Refusal("不能移除群主");
        for (int uid : group.members) ImServer.push(uid, "groupOper", Map.of("oper", 3, "groupid", String.valueOf(group.id)));
        group.members.removeAll(uids);
        group.admins.removeAll(uids);
        group.forbidden.removeAll(uids);
        return null;
    }

    private static State.ChatLink link(Call call) throws Refusal {
        int uid = call.user().id;
        return ApiServer.state.chatlinks.stream().filter(l -> l.uid == uid && String.valueOf(l.id).equals(call.param("chatlinkid")))
                .findFirst().orElseThrow(() -> new Refusal("聊天不存在"));
    }

    private static Object join(Call call) throws Refusal {
        State.User me = call.user();
        State.Group group = group(call.param("groupid"));
        if (!String.valueOf(me.id).equals(call.param("uid"))) throw new Refusal("只能自己加入群聊");
        if (group.members.stream().noneMatch(uid -> String.valueOf(uid).equals(call.param("shareToBizid")))) {
            throw new Refusal("分享名片的人已不在该群中");
        }
        if (!group.members.contains(me.id)) group.members.add(me.id);
        return "已加入群聊";
    }

    private static Object agree(Call call) throws Refusal {
        State.User me = call.user();
        State.ChatMsg msg = ApiServer.state.msgs.stream().filter(m -> m.ct == 16 && String.valueOf(m.mid).equals(call.param("mid")))
                .findFirst().orElseThrow(() -> new Refusal("申请不存在"));
        State.Group group = group(String.valueOf(msg.groupid));
        if (!group.members.contains(me.id)) throw new Refusal("你不在该群中");
        JsonObject apply = JsonParser.parseString(msg.c).getAsJsonObject();
        if (apply.get("status").getAsInt() != 0) throw new Refusal("该申请已处理");
        if (!group.members.contains(apply.get("uid").getAsInt())) group.members.add(apply.get("uid").getAsInt());
        apply.addProperty("status", 1);
        msg.c = apply.toString();
        return msg.c;
    }

    private static State.Group group(String groupid) throws Refusal {
        State.Group group = ImServer.group(groupid);
        if (group == null) throw new Refusal("群不存在");
        return group;
    }
}
