package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Users' profiles by id (the asker's remark for each from the asker's chat link to them), which the profile screen
 * and the IM stand-in (V2TIMManager.getUsersInfo) read; the asker's contacts (friends and groups) and deleting a
 * friendship.
 */
class ProfileApi {
    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/user/info.tio_x", ProfileApi::info);
        actions.put("/mytio/friend/mailList.tio_x", ProfileApi::mailList);
        actions.put("/mytio/friend/delFriend.tio_x", ProfileApi::delFriend);
    }

    private static Object info(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        List<Object> profiles = new ArrayList<>();
        for (String uid : String.valueOf(call.param("uids")).split(",")) {
            State.User user = ApiServer.state.users.stream().filter(u -> String.valueOf(u.id).equals(uid))
                    .findFirst().orElseThrow(() -> new ApiServer.Refusal("用户不存在"));
            JsonObject profile = ApiServer.profile(user);
            ApiServer.state.chatlinks.stream().filter(l -> l.uid == me.id && l.touid == user.id).findFirst()
                    .ifPresent(l -> profile.addProperty("remark", l.remark));
            profiles.add(profile);
        }
        return profiles;
    }

    /** The friends (type 1) or groups (2) of the user, or both; with searchkey those whose name holds it. */
    private static Object mailList(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        String type = call.param("type"), key = call.param("searchkey");
        List<Map<String, Object>> friends = new ArrayList<>(), groups = new ArrayList<>();
        for (State.User user : ApiServer.state.users) {
            if (!"2".equals(type) && ApiServer.state.friends.stream().anyMatch(friendship(me.id, user.id)) && (key == null || user.nick.contains(key))) {
                friends.add(Map.of("uid", user.id, "nick", user.nick, "avatar", user.avatar));
            }
        }
        for (State.Group group : ApiServer.state.groups) {
            if (!"1".equals(type) && group.members.contains(me.id) && (key == null || group.name.contains(key))) {
                groups.add(Map.of("groupid", group.id, "name", group.name, "avatar", group.avatar));
            }
        }
        return Map.of("friend", friends, "group", groups);
    }

    private static Object delFriend(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        if (!ApiServer.state.friends.removeIf(friendship(me.id, Integer.parseInt(call.param("uid"))))) {
            throw new ApiServer.Refusal("对方不是你的好友");
        }
        return null;
    }

    static Predicate<int[]> friendship(int uid, int other) {
        return f -> f[0] == uid && f[1] == other || f[1] == uid && f[0] == other;
    }
}
