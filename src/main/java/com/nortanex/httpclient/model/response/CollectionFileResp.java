package com.nortanex.httpclient.model.response;

/** The content of a file message (MsgType.file), in the chat as in the collection: the upload's answer. */
public class CollectionFileResp {
    public int id, fileicontype;
    public String url, filename, size;
}
