package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.ApiServer.Action;
import server.ApiServer.Call;
import server.ApiServer.Refusal;

/**
 * The API server's group management and one-to-one chat settings, on the IM server's groups and chat links: a
 * group's info and members, its settings (join mode, join review, members adding friends), forbid-all and each
 * member's mute, the robot and its welcome text and picture, removing members (they and the others get the IM
 * notice); a chat's mute, block and clearing. Only the group's owner or an admin may change a group.
 */
class GroupApi {
    private static final List<String> SETTINGS = List.of("joinmode", "joinreview", "friendflag");

    static void register(Map<String, Action> actions) {
        actions.put("/mytio/group/info.tio_x", call -> {
            State.Group group = member(call);
            int uid = call.user().id;
            return Map.of("group", group, "groupuser", Map.of("uid", uid, "grouprole", role(group, uid)));
        });
        actions.put("/mytio/group/setting.tio_x", call -> {
            State.Group group = managed(call);
            if (!SETTINGS.contains(call.param("key"))) throw new Refusal("不支持的设置");
            try {
                State.Group.class.getField(call.param("key")).setInt(group, onOff(call.param("value")));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return null;
        });
        actions.put("/mytio/group/forbidden.tio_x", GroupApi::forbid);
        actions.put("/mytio/group/forbiddenFlag.tio_x", call -> Map.of("forbidden", member(call).forbidden.contains(Integer.valueOf(call.param("uid")))));
        actions.put("/mytio/group/forbiddenUserList.tio_x", call -> {
            State.Group group = member(call);
            return Map.of("count", group.forbidden.size(), "list", members(group, call.param("nick"), call.param("offset")));
        });
        actions.put("/mytio/group/userList.tio_x", call -> Map.of("list", members(member(call), call.param("searchkey"), null)));
        actions.put("/mytio/group/operRobot.tio_x", call -> {
            State.Group group = managed(call);
            group.robot = onOff(call.param("oper"));
            Map<String, Object> welcome = new HashMap<>();
            welcome.put("welcomemsg", group.welcomemsg);
            welcome.put("welcomeimg", group.welcomeimg);
            return welcome;
        });
        actions.put("/mytio/group/editWelcomeInfo.tio_x", call -> {
            State.Group group = managed(call);
            group.welcomemsg = call.param("welcomemsg");
            if (call.files.containsKey("uploadFile")) group.welcomeimg = (String) ApiServer.upload(call).get("url");
            return null;
        });
        actions.put("/mytio/group/kick.tio_x", GroupApi::kick);
        actions.put("/mytio/chat/mute.tio_x", call -> {
            link(call, "touid").mute = "1".equals(call.param("mute"));
            return null;
        });
        actions.put("/mytio/chat/block.tio_x", call -> {
            link(call, "chatlinkid").block = "1".equals(call.param("block"));
            return null;
        });
        actions.put("/mytio/chat/clear.tio_x", call -> {
            link(call, "chatlinkid").clearedMid = ApiServer.state.msgs.size();
            return null;
        });
    }

    /** "1" is on (1), anything else off (2). */
    private static int onOff(String value) {
        return "1".equals(value) ? 1 : 2;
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

    /** The members whose nick holds the keyword, from offset on, with their role and mute. */
    private static List<Map<String, Object>> members(State.Group group, String keyword, String offset) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : group.members) {
            State.User user = ImServer.user(uid);
            if (keyword != null && !user.nick.contains(keyword)) continue;
            list.add(Map.of("uid", uid, "nick", user.nick, "avatar", user.avatar, "grouprole", role(group, uid),
                    "forbidden", group.forbidden.contains(uid)));
        }
        return list.subList(Math.min(list.size(), offset == null ? 0 : Integer.parseInt(offset)), list.size());
    }

    /** mode 1 mutes, else unmutes: the member uid, or with no uid the whole group. */
    private static Object forbid(Call call) throws Refusal {
        State.Group group = managed(call);
        boolean on = "1".equals(call.param("mode"));
        if (call.param("uid") == null) {
            group.forbidall = on ? 1 : 2;
            return null;
        }
        Integer uid = Integer.valueOf(call.param("uid"));
        if (!group.members.contains(uid)) throw new Refusal("该用户不在群中");
        if (uid == group.owner) throw new Refusal("不能禁言群主");
        group.forbidden.remove(uid);
        if (on) group.forbidden.add(uid);
        return null;
    }

    /** Removes the members uids (comma-separated); every member, the removed too, gets the notice (oper 3). */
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

    /** The caller's chat link whose touid or id (key) is the param of that name. */
    private static State.ChatLink link(Call call, String key) throws Refusal {
        int uid = call.user().id;
        return ApiServer.state.chatlinks.stream()
                .filter(l -> l.uid == uid && String.valueOf(key.equals("touid") ? l.touid : l.id).equals(call.param(key)))
                .findFirst().orElseThrow(() -> new Refusal("聊天不存在"));
    }
}
