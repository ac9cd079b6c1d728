package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Users' profiles by id, which the IM stand-in (V2TIMManager.getUsersInfo) reads. */
class ProfileApi {
    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/user/info.tio_x", ProfileApi::info);
    }

    private static Object info(ApiServer.Call call) throws ApiServer.Refusal {
        call.user();
        List<Object> profiles = new ArrayList<>();
        for (String uid : String.valueOf(call.param("uids")).split(",")) {
            profiles.add(ApiServer.profile(ApiServer.state.users.stream().filter(u -> String.valueOf(u.id).equals(uid))
                    .findFirst().orElseThrow(() -> new ApiServer.Refusal("用户不存在"))));
        }
        return profiles;
    }
}
