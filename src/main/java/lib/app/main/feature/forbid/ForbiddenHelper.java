/*
 * Sends a mute change through the forbidden model, with "1" to mute and "2" to unmute, and passes
 * a null uid and nick for the group-wide case. For one member, a success is followed by a second
 * request for that member's flag, and the switch then takes the server's value. On failure the
 * inherited handling shows the message first.
 */
package lib.app.main.feature.forbid;

import android.widget.CompoundButton;

import com.nortanex.httpclient.model.response.ForbiddenFlagResp;
import com.nortanex.httpclient.model.response.ForbiddenResp;

import app.forbidden.BaseForbiddenPresenter;
import app.forbidden.ForbiddenModelImpl;
import net.http.client.callback.HttpCallback;

/**
 * Mutes a group (forbid-all) or one member (its switch then shows the flag the server keeps); a refusal is shown and
 * the switch set back.
 */
public class ForbiddenHelper extends BaseForbiddenPresenter {

    public ForbiddenHelper() {
        super(new ForbiddenModelImpl(), false);
    }

    public void forbidAll(String groupId, CompoundButton button, boolean forbid) {
        forbid(groupId, null, null, button, forbid);
    }

    public void forbid(String groupId, String uid, String nick, CompoundButton button, boolean forbid) {
        getModel().requestForbidden(groupId, uid, null, forbid ? "1" : "2", nick, new HttpCallback<ForbiddenResp>() {
            @Override
            public void onTioSuccess(ForbiddenResp resp) {
                // A group-wide change has no member flag to read again, so its switch keeps what
                // the user set.
                if (uid == null) return;
                getModel().requestForbiddenFlag(groupId, uid, new HttpCallback<ForbiddenFlagResp>() {
                    @Override
                    public void onTioSuccess(ForbiddenFlagResp flag) {
                        button.setChecked(flag.forbidden);
                    }
                });
            }

            @Override
            public void onTioError(String msg) {
                super.onTioError(msg);
                // Puts the switch back to its state before this change.
                button.setChecked(!forbid);
            }
        });
    }

    public void release() {
        detachView();
    }
}
