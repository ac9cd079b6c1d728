package lib.common.data.manager;

import com.nortanex.httpclient.model.response.UserCurrResp;

import im.sdk.ImSdk;
import shared.tio.data.entity.UserEntity;

/**
 * The logged-in user as last answered by the server (UserCurrResp). Until it is filled there is
 * no current user and the uid is -1.
 */
public class UserManager {
    private static UserCurrResp user;

    /** A current user connects the IM client as that user (the HTTP session's). */
    public static void update(UserCurrResp resp) {
        user = resp;
        if (resp != null) ImSdk.getClient().connect();
    }

    /** Null while no user is stored. */
    public static UserEntity getCurrentUser() {
        return user == null ? null : new UserEntity(user);
    }

    public static long getUid() {
        return user == null ? -1 : user.id;
    }

    public static long getUserId() {
        return getUid();
    }

    public static long getCurrUid() {
        return getUid();
    }

    public static void setAvatar(String avatar) {
        if (user != null) user.avatar = avatar;
    }

    public static void setNick(String nick) {
        if (user != null) user.nick = nick;
    }
}
