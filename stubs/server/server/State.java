package server;

import java.util.ArrayList;
import java.util.List;

/**
 * The API server's data, loaded from seed.json and then changed by the requests.
 */
public class State {
    public List<User> users = new ArrayList<>();

    public static class User {
        public int id;
        public String loginname;
        public String pwd;
        public String nick;
        public String avatar;
        public String phone;
        public String sign;
        public int sex;
        public int userno;
    }

    // IM server (ImServer): friendships (pairs of uids), each user's chat links, groups and every chat message.
    public List<int[]> friends = new ArrayList<>();
    public List<ChatLink> chatlinks = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    public List<ChatMsg> msgs = new ArrayList<>();

    public static class ChatLink {
        public int id, uid, touid;
    }

    public static class Group {
        public int id;
        public String name, avatar;
        public List<Integer> members = new ArrayList<>();
    }

    /** A one-to-one message has touid, a group's has groupid; ct is the content type (1 text, 9 card). */
    public static class ChatMsg {
        public int mid, uid, ct;
        public long t;
        public Integer touid, groupid;
        public String c;
    }

    public User user(String loginnameOrPhone) {
        for (User u : users) {
            if (u.loginname.equals(loginnameOrPhone) || u.phone.equals(loginnameOrPhone)) return u;
        }
        return null;
    }
}
