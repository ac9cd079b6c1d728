package server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.ApiServer.Call;
import server.ApiServer.Refusal;
import server.State.Comment;
import server.State.Post;

/**
 * Moments: the feed (newest first, by pages), likes, comments and replies, publishing and deleting posts, and each
 * user's cover, on State.moments. Only a post's or comment's author may delete it.
 */
class MomentsApi {
    static void register(Map<String, ApiServer.Action> actions) {
        actions.put("/mytio/friend/circleList.tio_x", MomentsApi::list);
        actions.put("/mytio/friend/addCircle.tio_x", MomentsApi::publish);
        actions.put("/mytio/friend/likes.tio_x", call -> like(call, true));
        actions.put("/mytio/friend/delLikes.tio_x", call -> like(call, false));
        actions.put("/mytio/friend/comment.tio_x", MomentsApi::comment);
        actions.put("/mytio/friend/delComment.tio_x", MomentsApi::deleteComment);
        actions.put("/mytio/friend/delCircle.tio_x", MomentsApi::deletePost);
        actions.put("/mytio/backGroup/getUrl.tio_x", MomentsApi::cover);
        actions.put("/mytio/backGroup/updateUrl.tio_x", MomentsApi::updateCover);
    }

    private static State.Moments moments() {
        return ApiServer.state.moments;
    }

    private static Object list(Call call) throws Refusal {
        call.user();
        int page = Math.max(1, number(call.param("pageNumber"))), size = Math.max(1, number(call.param("pageSize")));
        List<Post> posts = new ArrayList<>(moments().posts);
        posts.sort((a, b) -> b.id - a.id);
        String root = "http://127.0.0.1:" + call.exchange.getLocalAddress().getPort() + "/res/";
        List<Object> rows = new ArrayList<>();
        for (Post post : posts.subList(Math.min(posts.size(), (page - 1) * size), Math.min(posts.size(), page * size))) {
            Map<String, Object> row = named(post.uid);
            row.put("id", post.id);
            row.put("type", post.type);
            row.put("content", post.content);
            row.put("create_time", post.create_time);
            if (post.url != null) row.put("url", Arrays.stream(post.url.split(","))
                    .map(u -> u.startsWith("http") ? u : root + u).collect(Collectors.joining(",")));
            List<Object> likes = new ArrayList<>();
            for (int uid : post.likes) likes.add(named(uid));
            row.put("likesNum", likes.size());
            row.put("likes", likes);
            List<Object> comments = new ArrayList<>();
            for (Comment c : post.comment) {
                Map<String, Object> json = named(c.uid);
                json.put("id", c.id);
                json.put("circleid", c.circleid);
                json.put("parentId", c.parentId);
                json.put("content", c.content);
                comments.add(json);
            }
            row.put("comment", comments);
            rows.add(row);
        }
        int totalPage = (posts.size() + size - 1) / size;
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("pageNumber", page);
        resp.put("pageSize", size);
        resp.put("totalRow", posts.size());
        resp.put("totalPage", totalPage);
        resp.put("firstPage", page == 1);
        resp.put("lastPage", page >= totalPage);
        resp.put("list", rows);
        return resp;
    }

    /** A user's id, nick, avatar and remark name (none kept here) as the feed names authors, likers and commenters. */
    private static Map<String, Object> named(int uid) {
        Map<String, Object> json = new LinkedHashMap<>();
        State.User user = ApiServer.state.users.stream().filter(u -> u.id == uid).findFirst().orElse(null);
        json.put("id", uid);
        json.put("uid", uid);
        json.put("nick", user == null ? "" : user.nick);
        json.put("avatar", user == null ? "" : user.avatar);
        json.put("remarkname", "");
        return json;
    }

    private static Object publish(Call call) throws Refusal {
        State.User user = call.user();
        String type = call.param("type"), content = call.param("content"), url = call.param("url");
        if (!"3".equals(type) && !"4".equals(type)) throw new Refusal("不支持的朋友圈类型");
        boolean noUrl = url == null || url.isEmpty(), noText = content == null || content.isEmpty();
        if (type.equals("4") ? noUrl : noUrl && noText) throw new Refusal("请填写或选择图文！");
        Post post = new Post();
        post.id = ++moments().nextId;
        post.uid = user.id;
        post.type = type;
        post.content = content;
        post.url = noUrl ? null : url;
        post.create_time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        moments().posts.add(post);
        return post.id;
    }

    private static Object like(Call call, boolean like) throws Refusal {
        State.User user = call.user();
        Post post = post(call.param("id"));
        if (post.likes.contains(user.id) == like) throw new Refusal(like ? "已经赞过了" : "还没有赞过");
        if (like) {
            post.likes.add(user.id);
        } else {
            post.likes.remove(Integer.valueOf(user.id));
        }
        return null;
    }

    private static Object comment(Call call) throws Refusal {
        State.User user = call.user();
        Post post = post(call.param("circleid"));
        String content = call.param("content");
        if (content == null || content.isEmpty()) throw new Refusal("评论内容不能为空");
        Comment comment = new Comment();
        comment.parentId = number(call.param("parentid"));
        if (comment.parentId != 0 && post.comment.stream().noneMatch(c -> c.id == comment.parentId)) {
            throw new Refusal("评论不存在");
        }
        comment.id = ++moments().nextId;
        comment.uid = user.id;
        comment.circleid = post.id;
        comment.content = content;
        post.comment.add(comment);
        return comment.id;
    }

    private static Object deleteComment(Call call) throws Refusal {
        State.User user = call.user();
        int id = number(call.param("id"));
        for (Post post : moments().posts) {
            for (Comment c : post.comment) {
                if (c.id != id) continue;
                if (c.uid != user.id) throw new Refusal("只能删除自己的评论");
                post.comment.remove(c);
                return null;
            }
        }
        throw new Refusal("评论不存在");
    }

    private static Object deletePost(Call call) throws Refusal {
        State.User user = call.user();
        Post post = post(call.param("id"));
        if (post.uid != user.id) throw new Refusal("只能删除自己的朋友圈");
        moments().posts.remove(post);
        return null;
    }

    private static Object cover(Call call) throws Refusal {
        State.User user = call.user();
        String url = moments().covers.get(user.id);
        return url == null ? null : Map.of("id", user.id, "url", url);
    }

    private static Object updateCover(Call call) throws Refusal {
        State.User user = call.user();
        String url = call.param("url");
        if (url == null || url.isEmpty()) throw new Refusal("请选择封面图片");
        moments().covers.put(user.id, url);
        return null;
    }

    private static Post post(String id) throws Refusal {
        int postId = number(id);
        for (Post post : moments().posts) {
            if (post.id == postId) return post;
        }
        throw new Refusal("朋友圈不存在");
    }

    private static int number(String value) throws Refusal {
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new Refusal("参数错误: " + value);
        }
    }
}
