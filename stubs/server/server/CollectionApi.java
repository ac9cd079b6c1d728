package server;

import com.google.gson.JsonObject;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: each user's collection (State.collects, seeded with one message of
 * every kind for each user, their files in stubs/server/res/collect/), listed by pages of five and deleted by its
 * owner alone; and a voice clip reported after its upload (uploadAudio), which goes into the chat as a voice message.
 */
class CollectionApi {
    static final int PAGE_SIZE = 5;

    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/collect/list.tio_x", CollectionApi::list);
        actions.put("/mytio/collect/del.tio_x", call -> {
            int me = call.user().id;
            if (!ApiServer.state.collects.removeIf(c -> c.uid == me && String.valueOf(c.id).equals(call.param("id")))) {
                throw new ApiServer.Refusal("收藏不存在");
            }
            return "已删除";
        });
        actions.put("/mytio/chat/uploadAudio.tio_x", CollectionApi::uploadAudio);
    }

    /** Page pageNumber (from 1) of the user's collection, with the paging figures. */
    private static Object list(ApiServer.Call call) throws ApiServer.Refusal {
        int me = call.user().id;
        List<State.Collect> mine = ApiServer.state.collects.stream().filter(c -> c.uid == me).collect(Collectors.toList());
        int page = Math.max(1, Integer.parseInt(call.params.getOrDefault("pageNumber", "1")));
        int pages = (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("list", mine.subList(Math.min((page - 1) * PAGE_SIZE, mine.size()), Math.min(page * PAGE_SIZE, mine.size())));
        answer.put("pageNumber", page);
        answer.put("pageSize", PAGE_SIZE);
        answer.put("totalRow", mine.size());
        answer.put("totalPage", pages);
        answer.put("firstPage", page == 1);
        answer.put("lastPage", page >= pages);
        return answer;
    }

    /** Sends the clip at url (filename, seconds) as the user's voice message into the chat link or group targetId. */
    private static Object uploadAudio(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        JsonObject audio = new JsonObject();
        audio.addProperty("url", call.param("url"));
        audio.addProperty("filename", call.param("filename"));
        audio.addProperty("seconds", Integer.parseInt(call.param("seconds")));
        JsonObject body = new JsonObject();
        body.addProperty("ct", 4);
        body.addProperty("c", audio.toString());
        body.addProperty("2".equals(call.param("chatmode")) ? "groupid" : "chatlinkid", call.param("targetId"));
        if (body.has("groupid")) {
            ImServer.groupChat(me, body);
        } else {
            ImServer.friendChat(me, body, new PrintWriter(Writer.nullWriter()));
        }
        return "已发送";
    }
}
