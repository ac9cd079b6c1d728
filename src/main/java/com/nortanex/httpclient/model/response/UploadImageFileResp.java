/*
 * Holds the upload reply; of its fields, only url is readable, through getUrl.
 */
package com.nortanex.httpclient.model.response;

public class UploadImageFileResp {

    private String ext;
    private String filename;
    private int fileicontype;
    private int id;
    private String size;
    private String url;

    /**
     * UploadLocalImgReq and UploadSignNewReq callers get the uploaded file's address through this
     * getter.
     */
    public String getUrl() {
        return url;
    }
}
