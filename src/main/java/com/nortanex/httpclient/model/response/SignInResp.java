package com.nortanex.httpclient.model.response;

/**
 * ciculateIndex, canOwnGlod and ciculateId match the arguments SignInTodayReq sends. The flags are
 * ints, not booleans.
 */
public class SignInResp {
    // 周期id
    public String ciculateId;
    // 签到天数
    public int ciculateIndex;
    // 是否签到
    public int ifSign;
    // 是否当天
    public int ifToday;
    // 赠送金币
    public int canOwnGlod;
}
