package com.nortanex.httpclient.model.response;

/**
 * The current user's profile.
 */
public class UserCurrResp {
    public int id;
    public String loginname;
    public String nick;
    /** Server-relative path. */
    public String avatar;
    public String phone;
    public String sign;
    /** 1 男, 2 女. */
    public int sex;
    public int userno;

    public String getSexText() {
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    public String getAccountText() {
        return loginname;
    }
}
