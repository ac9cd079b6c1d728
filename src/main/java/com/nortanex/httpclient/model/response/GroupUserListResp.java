package com.nortanex.httpclient.model.response;

import java.util.List;

/** Reply of GroupUserListReq: the group's members. */
public class GroupUserListResp {
    public List<GroupMember> list;

    /** grouprole: 1 owner, 3 admin, 2 member. */
    public static class GroupMember {
        public int uid, grouprole;
        public String nick, avatar;
    }
}
