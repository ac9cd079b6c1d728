package com.nortanex.httpclient.model.response;

import java.util.List;

/** Reply of ForbiddenUserListReq: the group's members with their mute, and how many are muted. */
public class ForbiddenUserListResp {
    public int count;
    public List<User> list;

    public int getCount() {
        return count;
    }

    public static class User {
        public int uid;
        public String nick;
        public boolean forbidden;
    }
}
