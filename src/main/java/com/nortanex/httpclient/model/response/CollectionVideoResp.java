package com.nortanex.httpclient.model.response;

/** The content of a video message (MsgType.video), in the chat as in the collection. */
public class CollectionVideoResp {
    public int id, width, height;
    public String url, filename, coverurl;
}
