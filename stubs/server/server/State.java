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
    }

    public User user(String loginnameOrPhone) {
        for (User u : users) {
            if (u.loginname.equals(loginnameOrPhone) || u.phone.equals(loginnameOrPhone) || loginnameOrPhone.equals(u.email)) return u;
        }
        return null;
    }
}
