package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The API server's data, loaded from seed.json and then changed by the requests.
 */
public class State {
    public List<User> users = new ArrayList<>();
    // Account (AccountApi): the last code sent to each phone or e-mail address; the users whose current phone's
    // code was checked for a change of phone.
    public Map<String, String> codes = new HashMap<>();
    public Set<Integer> phoneChecked = new HashSet<>();
    // Wallet (PayApi): each user's wallet by user id.
    public Map<Integer, Wallet> wallets = new HashMap<>();

    public static class Wallet {
        /** In fen (1/100 yuan). */
        public long balance;
        /** The pay account's id, which payments carry. */
        public String merchantId;
        public String payPwd;
        /** Null when the user has no real-name info. */
        public RealName realName;
        public List<Card> cards = new ArrayList<>();
        public List<Usdt> usdts = new ArrayList<>();
    }

    public static class RealName {
        public String name;
        public String cardno;
    }

    public static class Card {
        public int id;
        public String cardno;
        public String name;
        public String bank;
        public String phone;
    }

    public static class Usdt {
        public int id;
        public String address;
    }

    // Collection (CollectionApi): every user's collected messages, each listed in this order.
    public List<Collect> collects = new ArrayList<>();

    /** A collected message of user uid: its content type (MsgType's value) and content, as in the chat. */
    public static class Collect {
        public int id, uid, type;
        public String msgtext, updatetime;
    }

    // Red packets (PayApi): every packet sent, its id being its place in the list plus one.
    public List<RedPacket> redPackets = new ArrayList<>();

    /** Sent by uid into a group's chat (groupid) or the one with touid; total and left in fen, in count equal shares. */
    public static class RedPacket {
        public int id, uid, count;
        public Integer touid, groupid;
        public long total, left;
        public List<Integer> grabbed = new ArrayList<>();
    }

    // Moments (MomentsApi): the posts, oldest first, and each user's cover URL by uid.
    public Moments moments = new Moments();

    public static class Moments {
        public int nextId;
        public List<Post> posts = new ArrayList<>();
        public Map<Integer, String> covers = new HashMap<>();
    }

    /** type "3" text and pictures (comma-joined URLs), "4" text and a video; likes are the likers' uids. */
    public static class Post {
        public int id, uid;
        public String type, content, create_time, url;
        public List<Integer> likes = new ArrayList<>();
        public List<Comment> comment = new ArrayList<>();
    }

    /** parentId is the comment it answers, 0 for one on the post itself. */
    public static class Comment {
        public int id, uid, circleid, parentId;
        public String content;
    }

    public static class User {
        public int id;
        public String loginname;
        public String pwd;
        public String nick;
        public String avatar;
        public String phone;
        public String email;
        public String sign;
        public int sex;
        public int userno;
        /** The region the profile shows. */
        public String address;
    }

    // IM server (ImServer): friendships (pairs of uids), each user's chat links, groups and every chat message.
    public List<int[]> friends = new ArrayList<>();
    public List<ChatLink> chatlinks = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    public List<ChatMsg> msgs = new ArrayList<>();

    /** mute (do not disturb) and block (the other user's messages refused) are this side's; history starts after clearedMid. */
    /** remark: the name uid gives touid, which uid's profile screens show. */
    public static class ChatLink {
        public int id, uid, touid;
        public String remark;
        public boolean mute, block;
        public int clearedMid;
    }

    /** Group management (GroupApi): owner, admins, muted members; the settings and the robot are 1 on, 2 off. */
    public static class Group {
        public int id;
        public String name, avatar;
        public List<Integer> members = new ArrayList<>();
        public int owner, joinmode, joinreview, friendflag, forbidall, robot;
        public List<Integer> admins = new ArrayList<>(), forbidden = new ArrayList<>();
        public String welcomemsg, welcomeimg;
    }

    /** A one-to-one message has touid, a group's has groupid; ct is the content type (MsgType's value). */
    public static class ChatMsg {
        public int mid, uid, ct;
        public long t;
        public Integer touid, groupid;
        public String c;
    }

    // Home tabs (HomeApi): the Explore tab's web links (url a path on this server), the service account's uid, each
    // user's sign-in game by uid.
    public List<WebUrl> weburls = new ArrayList<>();
    public int serviceUid;
    public Map<Integer, SignGame> signgame = new HashMap<>();

    public static class WebUrl {
        public int id;
        public String name, logo, url, content;
    }

    /** points: every coin won; days: the dates signed (yyyy-MM-dd). */
    public static class SignGame {
        public int points;
        public List<String> days = new ArrayList<>();
    }

    // Input panel (PanelApi): every user's stickers.
    public List<Sticker> stickers = new ArrayList<>();

    public static class Sticker {
        public int id, uid;
        public String url;
    }

    public User user(String loginnameOrPhone) {
        for (User u : users) {
            if (u.loginname.equals(loginnameOrPhone) || u.phone.equals(loginnameOrPhone) || loginnameOrPhone.equals(u.email)) return u;
        }
        return null;
    }
}
