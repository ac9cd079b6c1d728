package com.nortanex.imclient.model.body.wx;

/** A change to a group the user is in. */
public class WxGroupOperNtf {
    public Integer oper;
    public String groupid;

    public enum Oper {
        DEL_GROUP, EXIT_GROUP, CHANGE_OUT_GROUP, UPDATE_GROUP_NAME;

        /** 1 deleted, 2 a member left, 3 a member was removed, 4 renamed; null for any other. */
        public static Oper from(Integer oper) {
            return oper == null || oper < 1 || oper > values().length ? null : values()[oper - 1];
        }
    }
}
