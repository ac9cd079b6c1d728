package com.tencent.qcloud.tuikit.tuicallkit.sign;

/** Stands in for the call kit's GenerateTestUserSig (vendor SDK): no secret key here, so no sig. */
public class GenerateTestUserSig {
    public static String genTestUserSig(String userId) {
        return "";
    }
}
