package com.nortanex.httpclient.model.response;

/** Reply of GroupInfoReq: the group's settings (1 on, 2 off) and the current user's membership (groupuser). */
public class GroupInfoResp {
    public Group group;
    public Object groupuser;

    public static class Group {
        public int joinmode, joinreview, friendflag, forbidall, robot;

        public boolean isJoinReview() {
            return joinreview == 1;
        }

        public boolean isForbidAll() {
            return forbidall == 1;
        }
    }
}
