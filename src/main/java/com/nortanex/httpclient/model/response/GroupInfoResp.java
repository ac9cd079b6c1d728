package com.nortanex.httpclient.model.response;

/** Reply of GroupInfoReq: the group's settings (1 on, 2 off) and the current user's place in it. */
public class GroupInfoResp {
    public Group group;
    public GroupUser groupuser;

    public static class Group {
        public int joinmode, joinreview, friendflag, forbidall, robot;

        public boolean isJoinReview() {
            return joinreview == 1;
        }

        public boolean isForbidAll() {
            return forbidall == 1;
        }
    }

    /** grouprole: 1 owner, 3 admin, 2 member. */
    public static class GroupUser {
        public int uid, grouprole;
    }
}
