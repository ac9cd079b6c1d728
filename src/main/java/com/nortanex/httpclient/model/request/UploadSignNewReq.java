/*
 * Builds an upload request to the same path, with the same file key and response type as
 * UploadLocalImgReq. The file travels under uploadFile alongside the base file parameters, and the
 * reply carries the uploaded file's URL.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import java.io.File;
import java.lang.reflect.Type;

public class UploadSignNewReq extends BaseReq<UploadImageFileResp> {
    private String filePath;

    public UploadSignNewReq(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UploadImageFileResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, File> getFileParams() {
        TioMap<String, File> map = super.getFileParams();
        // filePath must be non-null, since new File(null) throws NullPointerException; the path is
        // otherwise used as given, with no existence check.
        map.add("uploadFile", new File(filePath));
        return map;
    }

    @Override
    public String getPath() {
        return "/mytio/sys/uploadFile";
    }
}
