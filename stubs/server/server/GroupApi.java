package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Stand-in for the app's backend (DESIGN §3): the group paths of the chat's messages, on the IM server's groups.
 * A group's card tells a member from anyone else, who may join while the one who shared the card is still in the
 * group; a member agrees once to a join application (a joinGroupApply message of the group's chat).
 */
class GroupApi {
    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/group/checkCardJoin.tio_x", call -> {
            int me = call.user().id;
            return group(call.param("groupid")).members.contains(me) ? 1 : 2;
        });
        actions.put("/mytio/group/join.tio_x", GroupApi::join);
        actions.put("/mytio/group/agreeJoin.tio_x", GroupApi::agree);
    }

    private static Object join(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        State.Group group = group(call.param("groupid"));
        if (!String.valueOf(me.id).equals(call.param("uid"))) throw new ApiServer.Refusal("只能自己加入群聊");
        if (group.members.stream().noneMatch(uid -> String.valueOf(uid).equals(call.param("shareToBizid")))) {
            throw new ApiServer.Refusal("分享名片的人已不在该群中");
        }
        if (!group.members.contains(me.id)) group.members.add(me.id);
        return "已加入群聊";
    }

    private static Object agree(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        State.ChatMsg msg = ApiServer.state.msgs.stream().filter(m -> m.ct == 16 && String.valueOf(m.mid).equals(call.param("mid")))
                .findFirst().orElseThrow(() -> new ApiServer.Refusal("申请不存在"));
        State.Group group = group(String.valueOf(msg.groupid));
        if (!group.members.contains(me.id)) throw new ApiServer.Refusal("你不在该群中");
        JsonObject apply = JsonParser.parseString(msg.c).getAsJsonObject();
        if (apply.get("status").getAsInt() != 0) throw new ApiServer.Refusal("该申请已处理");
        if (!group.members.contains(apply.get("uid").getAsInt())) group.members.add(apply.get("uid").getAsInt());
        apply.addProperty("status", 1);
        msg.c = apply.toString();
        return msg.c;
    }

    private static State.Group group(String groupid) throws ApiServer.Refusal {
        State.Group group = ImServer.group(groupid);
        if (group == null) throw new ApiServer.Refusal("群不存在");
        return group;
    }
}
