package app.pay.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Tells that a payment went through: its number (the server's answer) and signature; its button closes it.
 */
public class PayResultDialog extends AlertDialog {

    public PayResultDialog(Activity activity, DialogInfo info) {
        super(activity);
        setTitle("支付成功");
        setMessage("单号：" + info.result + "\n签名：" + info.sign);
        setCancelable(false);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        setButton(BUTTON_POSITIVE, "完成", (dialog, which) -> listener.onClose());
    }

    public interface OnCloseListener {
        void onClose();
    }

    public static class DialogInfo {
        public final String sign;
        public final String result;

        public DialogInfo(String sign, String result) {
            this.sign = sign;
            this.result = result;
        }
    }
}
