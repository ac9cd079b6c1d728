package msg.forward.mvp;

import msg.forward.data.ForwardContent;
import msg.forward.data.ForwardInfo;
import msg.forward.data.ForwardSelection;
import net.http.client.callback.HttpCallback;

/**
 * Forwards the view's messages (getMsgContent: their ids, comma-joined) as the view's type says ("1" merged into
 * one chat history, "2" one by one): the view shows the contacts, a picked one is shown with what goes to it, and
 * the send goes to the server (MsgForwardReq).
 */
public class MsgForwardPresenterImpl extends MsgForwardPresenter {
    private ForwardSelection selection;

    public MsgForwardPresenterImpl(MsgForwardView view) {
        super(new MsgForwardModelImpl(), view, false);
    }

    @Override
    public void init() {
        getView().showContactList();
    }

    public void select(ForwardInfo target) {
        String title = "1".equals(getView().getType()) ? "[聊天记录]" : "[逐条转发]";
        selection = new ForwardSelection(target, new ForwardContent(title, "共" + getView().getMsgContent().split(",").length + "条消息", target.avatar));
        getView().showSelection(selection);
    }

    public void forward() {
        getView().showLoading();
        getModel().createRequest(getView().getTargetId(), selection.target.type, getView().getMsgContent(), getView().getType(), selection.content.title)
                .executeAsync(new HttpCallback<String>() {
                    @Override
                    public void onTioSuccess(String msg) {
                        getView().hideLoading();
                        getView().showToast(msg);
                        getView().onForwardSuccess();
                    }

                    @Override
                    public void onTioError(String msg) {
                        getView().hideLoading();
                        getView().showToast(msg);
                    }
                });
    }
}
