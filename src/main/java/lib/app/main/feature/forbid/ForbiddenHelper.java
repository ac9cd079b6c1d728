package lib.app.main.feature.forbid;

import android.widget.CompoundButton;

import com.nortanex.httpclient.model.response.ForbiddenFlagResp;
import com.nortanex.httpclient.model.response.ForbiddenResp;

import app.forbidden.BaseForbiddenPresenter;
import app.forbidden.ForbiddenModelImpl;
import net.http.client.callback.HttpCallback;

/**
 * Mutes a group (forbid-all) or one member through the forbidden model. The switch that asked is set back when the
 * server refuses, and a member's switch then shows the flag the server keeps.
 */
public class ForbiddenHelper extends BaseForbiddenPresenter {

    public ForbiddenHelper() {
        super(new ForbiddenModelImpl(), false);
    }

    public void forbidAll(String groupId, CompoundButton button, boolean forbid) {
        getModel().requestForbidden(groupId, null, null, mode(forbid), null, revertOnError(button, forbid));
    }

    public void forbid(String groupId, String uid, String nick, CompoundButton button, boolean forbid) {
        getModel().requestForbidden(groupId, uid, null, mode(forbid), nick, new HttpCallback<ForbiddenResp>() {
            @Override
            public void onTioSuccess(ForbiddenResp resp) {
                getModel().requestForbiddenFlag(groupId, uid, new HttpCallback<ForbiddenFlagResp>() {
                    @Override
                    public void onTioSuccess(ForbiddenFlagResp flag) {
                        button.setChecked(flag.forbidden);
                    }
                });
            }

            @Override
            public void onTioError(String msg) {
                revertOnError(button, forbid).onTioError(msg);
            }
        });
    }

    public void release() {
        detachView();
    }

    private static String mode(boolean forbid) {
        return forbid ? "1" : "2";
    }

    private static HttpCallback<ForbiddenResp> revertOnError(CompoundButton button, boolean forbid) {
        return new HttpCallback<ForbiddenResp>() {
            @Override
            public void onTioSuccess(ForbiddenResp resp) {
            }

            @Override
            public void onTioError(String msg) {
                super.onTioError(msg);
                button.setChecked(!forbid);
            }
        };
    }
}
