package shared.tio.data.entity;

import com.nortanex.httpclient.model.response.UserCurrResp;

/** A user as the screens read it, over the server's profile answer. */
public class UserEntity {
    private final UserCurrResp resp;

    public UserEntity(UserCurrResp resp) {
        this.resp = resp;
    }

    public long getUid() {
        return resp.id;
    }

    public long getUserId() {
        return getUid();
    }

    public String getNickName() {
        return resp.nick;
    }

    public String getFaceUrl() {
        return resp.avatar;
    }
}
