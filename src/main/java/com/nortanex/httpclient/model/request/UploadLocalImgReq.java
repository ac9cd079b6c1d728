/*
 * Builds the request that uploads one local image to the system upload path. It adds the image to
 * the base file parameters under uploadFile and parses the reply as UploadImageFileResp, whose
 * getUrl gives the stored file's URL.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.UploadImageFileResp;

import java.io.File;
import java.lang.reflect.Type;

public class UploadLocalImgReq extends BaseReq<UploadImageFileResp> {
    private String imgPath;

    public UploadLocalImgReq(String imgPath) {
        this.imgPath = imgPath;
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<UploadImageFileResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, File> getFileParams() {
        TioMap<String, File> map = super.getFileParams();
        // Unlike UpdateWelComesReq, there is no null guard here, so imgPath must be non-null: new
        // File(null) throws NullPointerException.
        map.add("uploadFile", new File(imgPath));
        return map;
    }

    @Override
    public String getPath() {
        return "/mytio/sys/uploadFile";
    }
}
