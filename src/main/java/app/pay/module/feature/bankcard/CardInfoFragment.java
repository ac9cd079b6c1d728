/*
 * Second step of adding a bank card, reusing the card-number form. It shows the number from its
 * arguments as read-only, reveals the holder, bank and phone fields, and relabels the button as
 * submit. Submitting sends all four values; on success it toasts and finishes the host activity.
 * Requests are tagged with the fragment and cancelled when its view is destroyed.
 */
package app.pay.module.feature.bankcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.nortanex.httpclient.model.request.PayBindCardConfirmReq;
import com.nortanex.httpclient.model.response.PayBindCardConfirmResp;
import com.tio.longnong.R;

import app.framework.base.ui.BaseFragment;
import app.lib.common.widget.ToastUtil;
import app.wallet.pay.R2;
import net.http.client.callback.HttpCallback;

/**
 * Second step of adding a card: the checked number with its holder, bank and phone; the screen closes once bound.
 */
public class CardInfoFragment extends BaseFragment {
    private static final String KEY_CARD_NO = "bankcardNo";

    /**
     * The number is kept in the arguments, so it is still there if the system recreates the
     * fragment.
     */
    public static CardInfoFragment newInstance(String bankcardNo) {
        CardInfoFragment fragment = new CardInfoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CARD_NO, bankcardNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R2.wallet_add_bankcard_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String cardNo = requireArguments().getString(KEY_CARD_NO);
        TextView cardNoView = view.findViewById(R.id.et_card_no);
        cardNoView.setText(cardNo);
        // Disabled so the number checked in the first step cannot be edited here.
        cardNoView.setEnabled(false);
        view.findViewById(R.id.info_layout).setVisibility(View.VISIBLE);
        TextView submit = view.findViewById(R.id.tv_submit);
        submit.setText("提交");
        // The fields are read and trimmed at click time; empty values are sent as they are.
        submit.setOnClickListener(v -> new PayBindCardConfirmReq(cardNo, text(view, R.id.et_name), text(view, R.id.et_bank),
                text(view, R.id.et_phone)).setCancelTag(this).executeAsync(new HttpCallback<PayBindCardConfirmResp>() {
            @Override
            public void onTioSuccess(PayBindCardConfirmResp card) {
                ToastUtil.show("绑卡成功");
                requireActivity().finish();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any bind request still running once the view is gone.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Reads a form field's trimmed text; the id must name a TextView inside the form.
     */
    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString().trim();
    }
}
