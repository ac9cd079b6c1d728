package app.main.core.widget.group;

import android.app.AlertDialog;
import android.view.View;

import com.nortanex.httpclient.model.request.GroupLeaveReq;
import com.nortanex.httpclient.model.response.MailListResp;

import app.lib.common.widget.ToastUtil;
import net.http.client.callback.HttpCallback;

/**
 * Long press on a group row: a menu to leave the group (退出群聊). The server tells the members with a group notice,
 * on which the group list reloads.
 */
public class GroupLongClickHandler {
    private final View anchor;

    public GroupLongClickHandler(View anchor) {
        this.anchor = anchor;
    }

    public boolean handle(MailListResp.Group group) {
        new AlertDialog.Builder(anchor.getContext()).setTitle(group.name)
                .setItems(new String[]{"退出群聊"}, (dialog, which) -> new GroupLeaveReq(group.groupid).executeAsync(new HttpCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void data) {
                        ToastUtil.show("已退出群聊");
                    }
                })).show();
        return true;
    }
}
