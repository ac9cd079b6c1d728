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

    public User user(String loginnameOrPhone) {
        for (User u : users) {
            if (u.loginname.equals(loginnameOrPhone) || u.phone.equals(loginnameOrPhone)) return u;
        }
        return null;
    }
}
