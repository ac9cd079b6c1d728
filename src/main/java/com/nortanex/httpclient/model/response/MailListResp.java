/*
 * Holds the contact list as two lists: friends keyed by uid and groups keyed by groupid, each with
 * a name and an avatar for display.
 */
package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * The contact list: the user's friends and groups.
 */
public class MailListResp {
    public List<Friend> friend;
    public List<Group> group;

    public static class Group {
        public String groupid;
        public String name;
        public String avatar;
    }

    public static class Friend {
        public String uid;
        public String nick;
        public String avatar;
    }
}
