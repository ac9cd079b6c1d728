package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * 上报音频：an uploaded voice clip goes into the chat targetId (a one-to-one chat link's id, or with chat mode 2 a
 * group's) as a voice message of its URL, name and length in seconds. The local path stays on the device.
 */
public class UploadAudioReq extends BaseReq<String> {
    private final String targetId;
    private final String url;
    private final String filename;
    private final long seconds;
    private int chatmode = 1;

    public UploadAudioReq(String targetId, String localAbsPath, String url, String filename, long seconds) {
        this.targetId = targetId;
        this.url = url;
        this.filename = filename;
        this.seconds = seconds;
    }

    public UploadAudioReq setChatMode(int chatmode) {
        this.chatmode = chatmode;
        return this;
    }

    @Override
    public String getPath() {
        return "/mytio/chat/uploadAudio.tio_x";
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> params = super.getParams();
        params.add("targetId", targetId);
        params.add("chatmode", String.valueOf(chatmode));
        params.add("url", url);
        params.add("filename", filename);
        params.add("seconds", String.valueOf(seconds));
        return params;
    }
}
