/*
 * Builds the request that signs in for one day. It sends the chosen day's cycle index, coin amount
 * and cycle id on top of the parameters supplied by BaseReq, and it expects no data back.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

public class SignInTodayReq extends BaseReq<Void> {
    private int ciculateIndex;
    private int canOwnGlod;
    private String ciculateId;

    /**
     * The three arguments share their names with the SignInResp fields, so a caller can pass an
     * entry's values straight through.
     */
    public SignInTodayReq(int ciculateIndex, int canOwnGlod, String ciculateId) {
        this.ciculateIndex = ciculateIndex;
        this.canOwnGlod = canOwnGlod;
        this.ciculateId = ciculateId;
    }

    @Override
    public Type getRespType() {
        // Void means only the BaseResp wrapper itself carries meaning, such as its status, and no
        // data payload is parsed.
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // The empty-string concatenation turns each value into text, for example 3 becomes "3"; a
        // null ciculateId becomes the text "null".
        map.add("ciculateIndex", "" + ciculateIndex);
        map.add("canOwnGlod", "" + canOwnGlod);
        map.add("ciculateId", "" + ciculateId);
        return map;
    }

    @Override
    public String getPath() {
        return "/mytio/signgame/sign.tio_x";
    }
}
