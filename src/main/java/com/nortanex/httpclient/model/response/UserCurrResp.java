package com.nortanex.httpclient.model.response;

/**
 * A user's profile: the current user's, or another's (UserInfoReq) with the asker's remark for them.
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
    public String address;
    public String remark;

    public String getSexText() {
        return sex == 1 ? "男" : sex == 2 ? "女" : "";
    }

    public String getAccountText() {
        return loginname;
    }
}
