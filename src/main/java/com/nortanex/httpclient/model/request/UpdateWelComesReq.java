/*
 * Builds the request that edits a group's welcome info. It always sends the group id and welcome
 * text as form parameters, and it attaches an image file only when a path was supplied. getParams
 * and getFileParams each extend the maps that BaseReq provides.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.io.File;
import java.lang.reflect.Type;

public class UpdateWelComesReq extends BaseReq<Object> {
    private String groupid;
    private String welcomemsg;
    private String avatarPath;

    public UpdateWelComesReq(String groupid, String welcomemsg, String avatarPath) {
        this.groupid = groupid;
        this.welcomemsg = welcomemsg;
        this.avatarPath = avatarPath;
    }

    @Override
    public Type getRespType() {
        return new TypeToken<BaseResp<Object>>() {
        }.getType();
    }

    @Override
    public TioMap<String, File> getFileParams() {
        // This null check is what makes the avatar optional. Without a path, the base file map is
        // returned unchanged and no uploadFile entry is added.
        if (avatarPath != null) {
            // 有文件
            TioMap<String, File> map = super.getFileParams();
            // With a path such as "/sdcard/a.png", the entry uploadFile maps to a File for that
            // path; new File does not check that the file exists.
            map.add("uploadFile", new File(avatarPath));
            return map;
        }
        return super.getFileParams();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // groupid and welcomemsg are added even when null, because neither value is checked here.
        map.add("groupid", groupid);
        map.add("welcomemsg", welcomemsg);
        return map;
    }

    @Override
    public String getPath() {
        return "/mytio/group/editWelcomeInfo.tio_x";
    }
}
