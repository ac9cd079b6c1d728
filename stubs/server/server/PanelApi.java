package server;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend: the paths of the chat's input panel. Each user's stickers (a list of
 * URLs the user added), whether a user is the asker's friend (1) or not (0) before a call, and the kind of an
 * uploaded file (fileicontype, by its extension).
 */
class PanelApi {
    private static final String[] KINDS = {"", "pdf", "txt", "doc|docx", "xls|xlsx", "ppt|pptx", "apk",
            "jpg|jpeg|png|gif|bmp|webp|svg", "zip|rar|7z|tar|gz", "mp4|3gp|mov|mkv|webm|avi", "mp3|amr|aac|m4a|wav"};

    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/user/expressionList.tio_x", call -> {
            int me = call.user().id;
            return ApiServer.state.stickers.stream().filter(s -> s.uid == me).collect(Collectors.toList());
        });
        actions.put("/mytio/user/addExpression.tio_x", call -> {
            State.Sticker sticker = new State.Sticker();
            sticker.uid = call.user().id;
            sticker.url = call.param("url");
            if (sticker.url == null || sticker.url.isEmpty()) throw new ApiServer.Refusal("表情地址不能为空");
            sticker.id = ApiServer.state.stickers.size() + 1;
            ApiServer.state.stickers.add(sticker);
            return "添加成功";
        });
        actions.put("/mytio/friend/isFriend.tio_x", call -> {
            int me = call.user().id;
            State.User user = ApiServer.state.users.stream().filter(u -> String.valueOf(u.id).equals(call.param("uid")))
                    .findFirst().orElseThrow(() -> new ApiServer.Refusal("用户不存在"));
            return ApiServer.state.friends.stream().anyMatch(ProfileApi.friendship(me, user.id)) ? 1 : 0;
        });
    }

    /** 1 pdf, 2 txt, 3 doc, 4 xls, 5 ppt, 6 apk, 7 picture, 8 archive, 9 video, 10 audio, 0 other. */
    static int fileIconType(String ext) {
        for (int kind = 1; kind < KINDS.length; kind++) {
            if (ext.matches(KINDS[kind])) return kind;
        }
        return 0;
    }
}
