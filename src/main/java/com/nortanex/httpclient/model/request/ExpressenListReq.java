/*
 * Fetches the user's expression list. Since getParams is not overridden, only the default
 * parameters are sent.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.ExpressenResp;

import java.lang.reflect.Type;
import java.util.List;

public class ExpressenListReq extends BaseReq<List<ExpressenResp>> {

    @Override
    public String getPath() {
        return "/mytio/user/expressionList.tio_x";
    }

    @Override
    public Type getRespType() {
        // The TypeToken keeps the generic type, so data parses as a List of ExpressenResp rather
        // than raw maps.
        return new TypeToken<BaseResp<List<ExpressenResp>>>() {
        }.getType();
    }
}
