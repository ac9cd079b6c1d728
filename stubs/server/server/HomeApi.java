package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tabs' paths: the Explore tab's web links and leaving a group (the members get the group notice), the
 * user search by nick a page at a time, profile edits, the invitation code, the service account (whom the asker
 * gets as a friend), and the sign-in game: a cycle is a week from Monday, each day signed once for 5 coins (20 on
 * the seventh), added to the user's points.
 */
class HomeApi {
    static final int PAGE = 10;

    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/weburl/list.tio_x", HomeApi::webUrls);
        actions.put("/mytio/group/leave.tio_x", HomeApi::leaveGroup);
        actions.put("/mytio/user/search.tio_x", HomeApi::search);
        actions.put("/mytio/user/update.tio_x", HomeApi::update);
        actions.put("/mytio/user/invitationCode.tio_x", call -> Integer.toString(call.user().userno, 36).toUpperCase());
        actions.put("/mytio/sys/kefu.tio_x", HomeApi::kefu);
        actions.put("/mytio/signgame/showSignView.tio_x", HomeApi::signView);
        actions.put("/mytio/signgame/showSignInfo.tio_x", HomeApi::signInfo);
        actions.put("/mytio/signgame/sign.tio_x", HomeApi::sign);
    }

    /** The links, their paths on this server made whole. */
    private static Object webUrls(ApiServer.Call call) throws ApiServer.Refusal {
        call.user();
        String root = "http://127.0.0.1:" + call.exchange.getLocalAddress().getPort();
        List<Map<String, Object>> urls = new ArrayList<>();
        for (State.WebUrl url : ApiServer.state.weburls) {
            urls.add(Map.of("id", url.id, "name", url.name, "logo", url.logo, "content", url.content, "url", root + url.url));
        }
        return Map.of("weburls", urls);
    }

    private static Object leaveGroup(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        State.Group group = ApiServer.state.groups.stream().filter(g -> String.valueOf(g.id).equals(call.param("groupid")))
                .findFirst().orElse(null);
        if (group == null || !group.members.remove((Integer) me.id)) throw new ApiServer.Refusal("你不在该群中");
        Map<String, Object> ntf = Map.of("oper", 2, "groupid", String.valueOf(group.id), "uid", me.id);
        ImServer.push(me.id, "groupOper", ntf);
        for (int member : group.members) ImServer.push(member, "groupOper", ntf);
        return null;
    }

    private static Object search(ApiServer.Call call) throws ApiServer.Refusal {
        call.user();
        String key = String.valueOf(call.param("nick")).toLowerCase();
        int page = Integer.parseInt(call.param("pageNumber"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (State.User user : ApiServer.state.users) {
            if (user.nick.toLowerCase().contains(key)) {
                found.add(Map.of("id", user.id, "nick", user.nick, "avatar", user.avatar, "userno", user.userno));
            }
        }
        int from = Math.min((page - 1) * PAGE, found.size()), to = Math.min(from + PAGE, found.size());
        return Map.of("list", found.subList(from, to), "lastPage", to == found.size());
    }

    private static Object update(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        String value = call.param("value");
        switch (String.valueOf(call.param("field"))) {
            case "nick":
                if (value == null || value.isEmpty()) throw new ApiServer.Refusal("昵称不能为空");
                me.nick = value;
                break;
            case "sign":
                me.sign = value;
                break;
            case "sex":
                if (!"1".equals(value) && !"2".equals(value)) throw new ApiServer.Refusal("性别只能是男或女");
                me.sex = Integer.parseInt(value);
                break;
            case "avatar":
                if (value == null || !ApiServer.files.containsKey(value)) throw new ApiServer.Refusal("头像文件不存在");
                me.avatar = value;
                break;
            default:
                throw new ApiServer.Refusal("不能修改该项");
        }
        return null;
    }

    private static Object kefu(ApiServer.Call call) throws ApiServer.Refusal {
        State.User me = call.user();
        int service = ApiServer.state.serviceUid;
        if (service > 0 && service != me.id && ApiServer.state.friends.stream().noneMatch(ProfileApi.friendship(me.id, service))) {
            ApiServer.state.friends.add(new int[]{me.id, service});
        }
        return Map.of("serverId", service > 0 ? String.valueOf(service) : "", "showKefu", service > 0 ? "1" : "0");
    }

    private static State.SignGame game(State.User user) {
        return ApiServer.state.signgame.computeIfAbsent(user.id, k -> new State.SignGame());
    }

    private static LocalDate monday() {
        return LocalDate.now().with(DayOfWeek.MONDAY);
    }

    private static int reward(int index) {
        return index == 7 ? 20 : 5;
    }

    private static Object signView(ApiServer.Call call) throws ApiServer.Refusal {
        State.SignGame game = game(call.user());
        List<Map<String, Object>> days = new ArrayList<>();
        for (int index = 1; index <= 7; index++) {
            LocalDate day = monday().plusDays(index - 1);
            Map<String, Object> cell = new LinkedHashMap<>();
            cell.put("ciculateId", monday().toString());
            cell.put("ciculateIndex", index);
            cell.put("ifSign", game.days.contains(day.toString()) ? 1 : 0);
            cell.put("ifToday", day.equals(LocalDate.now()) ? 1 : 0);
            cell.put("canOwnGlod", reward(index));
            days.add(cell);
        }
        return days;
    }

    /** The points and the days signed in this cycle. */
    private static Object signInfo(ApiServer.Call call) throws ApiServer.Refusal {
        State.SignGame game = game(call.user());
        String monday = monday().toString();
        return Map.of("allFen", game.points, "signNum", game.days.stream().filter(d -> d.compareTo(monday) >= 0).count());
    }

    private static Object sign(ApiServer.Call call) throws ApiServer.Refusal {
        State.SignGame game = game(call.user());
        int today = LocalDate.now().getDayOfWeek().getValue();
        if (!monday().toString().equals(call.param("ciculateId")) || !String.valueOf(today).equals(call.param("ciculateIndex"))) {
            throw new ApiServer.Refusal("只能签到今天");
        }
        if (game.days.contains(LocalDate.now().toString())) throw new ApiServer.Refusal("今天已签到");
        game.days.add(LocalDate.now().toString());
        game.points += reward(today);
        return null;
    }
}
