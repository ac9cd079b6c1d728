package com.tencent.liteav.basic;

/** Stands in for TRTC's UserModelManager (vendor SDK): the user logged in to the voice room. */
public class UserModelManager {
    private static final UserModelManager INSTANCE = new UserModelManager();
    private final UserModel userModel = new UserModel();

    public static UserModelManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public static class UserModel {
        public String userId, userName, userAvatar;
    }
}
