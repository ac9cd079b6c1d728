package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * The contact list: the user's groups (and friends, as MailListItem holds them).
 */
public class MailListResp {
    public List<Group> group;

    public static class Group {
        public String groupid;
    }

    public static class Friend {
    }
}
