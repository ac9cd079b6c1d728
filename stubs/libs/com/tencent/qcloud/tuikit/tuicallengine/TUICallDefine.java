package com.tencent.qcloud.tuikit.tuicallengine;

/** Stands in for TUICallEngine's TUICallDefine (vendor SDK): a call's media and the calling status. */
public class TUICallDefine {
    public enum MediaType {
        Audio, Video
    }

    public enum Status {
        None, Waiting
    }
}
