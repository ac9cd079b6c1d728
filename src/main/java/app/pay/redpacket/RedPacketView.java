/*
 * Fragment for sending a red packet, usable only inside RedPacketActivity because getPayActivity
 * casts the host to it. Tapping send copies every input into the public ObservableFields. It then
 * calls initRedPacket on a RedPacketInitPresenter obtained from a ViewModelProvider scoped to this
 * fragment, passing the fragment itself. The fields, getChatId, isGroup and finish are what the
 * fragment exposes for that call.
 */
package app.pay.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tio.longnong.R;
import com.welnolia.newpay.feature.redpacket.RedPacketActivity;

import app.framework.base.ui.BaseFragment;
import app.wallet.pay.R2;
import lib.common.data.manager.UserManager;

/**
 * The red packet's send form: the balance, the amount in yuan, the number of shares, the greeting (its hint when
 * left empty) and the pay password; sending hands the form to RedPacketInitPresenter.
 */
public class RedPacketView extends BaseFragment {
    /**
     * The own uid as text, read once when the fragment is constructed.
     */
    public final ObservableField<String> myId = new ObservableField<>(String.valueOf(UserManager.getUid()));
    public final ObservableField<String> payPassword = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> count = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R2.wallet_redpacket_send_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tv_balance)).setText("余额 " + getPayActivity().getAccount().money + " 元");
        // The fields stay empty until the first tap, and each tap reads every input again.
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            amount.set(text(R.id.et_amount));
            count.set(text(R.id.et_count));
            EditText remarkEdit = view.findViewById(R.id.et_remark);
            // length() counts untrimmed characters, so a greeting of only spaces is sent as typed
            // rather than replaced by the hint.
            remark.set((remarkEdit.length() == 0 ? remarkEdit.getHint() : remarkEdit.getText()).toString());
            payPassword.set(text(R.id.et_pay_pwd));
            new ViewModelProvider(this).get(RedPacketInitPresenter.class).initRedPacket(this);
        });
    }

    private String text(int id) {
        // Trimmed, so an amount typed as "  12 " is stored as "12".
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    public RedPacketActivity getPayActivity() {
        return (RedPacketActivity) getActivity();
    }

    /** The group's id or the other user's uid (run.sh passes it as a number). */
    public String getChatId() {
        // Reads the raw extra through get and String.valueOf, so a numeric extra such as 42
        // becomes "42" and a missing one becomes "null".
        return String.valueOf(getPayActivity().getIntent().getExtras().get("chatId"));
    }

    public boolean isGroup() {
        // An absent extra counts as a one-to-one chat.
        return getPayActivity().getIntent().getBooleanExtra("group", false);
    }

    public void finish() {
        getPayActivity().finish();
    }
}
