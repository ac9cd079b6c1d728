package com.tencent.imsdk.v2;

/** Stands in for Tencent IM's V2TIMUserFullInfo (vendor SDK): a user's profile. */
public class V2TIMUserFullInfo {
    private final String nickName;

    public V2TIMUserFullInfo(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
