/*
 * Builds and sends a red-packet creation request from values held by a RedPacketView, showing the
 * pay activity's loading indicator while it runs. On success the returned integer and the computed
 * sign go into a PayResultDialog, whose close dismisses it and finishes the view. On error loading
 * is hidden and the base callback handles the message.
 */
package app.pay.redpacket;

import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.PayInitRedPacketReq;

import androidx.lifecycle.ViewModel;

import app.pay.dialog.PayResultDialog;
import app.pay.module.util.SignUtil;
import net.http.client.callback.HttpCallback;

public class RedPacketInitPresenter extends ViewModel {
    public void initRedPacket(RedPacketView view) {
        String merchantId = view.getPayActivity().getAccount().merchantId;
        String myId = view.myId.get();
        String roomOrUserId = view.getChatId();
        // The password is encoded first, and the sign is computed from that encoded value plus
        // myId, so both request fields derive from the same encoding.
        String plainPass = SignUtil.encodePassword(view.payPassword.get());
        String sign = SignUtil.sign(plainPass, myId);
        view.getPayActivity().showLoading();

        BaseReq<Integer> req = new PayInitRedPacketReq(
                "1",
                merchantId,
                myId,
                roomOrUserId,
                plainPass,
                sign
        );
        ((PayInitRedPacketReq) req).setPacket(view.amount.get(), view.count.get(), view.remark.get(), view.isGroup());
        req.setCancelTag(this);
        req.executeCachedAsync(new HttpCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer response) {
                view.getPayActivity().hideLoading();
                PayResultDialog.DialogInfo dialogInfo = new PayResultDialog.DialogInfo(sign, "" + response);
                PayResultDialog payResultDialog = new PayResultDialog(view.getPayActivity(), dialogInfo);
                payResultDialog.setOnCloseListener(() -> {
                    payResultDialog.dismiss();
                    view.finish();
                });
                payResultDialog.show();
            }

            @Override
            public void onTioError(String errorMsg) {
                view.getPayActivity().hideLoading();
                // Loading is hidden before delegating, so the indicator is cleared whatever the
                // base callback does.
                super.onTioError(errorMsg);
            }
        });
    }
}
