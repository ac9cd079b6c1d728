/*
 * First step of adding a bank card. On submit it trims the typed number and asks the server to
 * check it. Only a successful check passes the number to the OnNextListener, which moves on to the
 * next step. The request is tagged with the fragment and cancelled when its view is destroyed.
 */
package app.pay.module.feature.cardno;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.nortanex.httpclient.model.request.PayCheckCardNoReq;
import com.tio.longnong.R;

import app.framework.base.ui.BaseFragment;
import app.wallet.pay.R2;
import net.http.client.callback.HttpCallback;

/**
 * First step of adding a card: the card number, which goes on to the next step once the server has checked it.
 */
public class CardNoFragment extends BaseFragment {
    /**
     * Must be set before any check succeeds, because the success handler calls it without a null
     * check.
     */
    private OnNextListener onNextListener;

    public static CardNoFragment newInstance(CardNoOptions options) {
        return new CardNoFragment();
    }

    public void setOnNextListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R2.wallet_add_bankcard_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView cardNoEdit = view.findViewById(R.id.et_card_no);
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Read at each tap, so the latest text is checked; a failed check does not call the
            // listener.
            String cardNo = cardNoEdit.getText().toString().trim();
            new PayCheckCardNoReq(cardNo).setCancelTag(this).executeAsync(new HttpCallback<Object>() {
                @Override
                public void onTioSuccess(Object data) {
                    onNextListener.onNext(cardNo);
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
    }

    public interface OnNextListener {
        void onNext(String bankcardNo);
    }
}
