/*
 * Finds the dialog's close icon, add text and list once, in the constructor, and exposes them as
 * public final fields. The binding attaches no listeners or adapter itself.
 */
package app.wallet.pay.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nortanex.androidutils.widget.TioRecyclerView;
import com.tio.longnong.R;

import app.binding.PlainBinding;

/**
 * wallet_choose_usdt_dialog: close, "去添加" and the list.
 */
public class ChooseUsdtDialogBinding extends PlainBinding {
    public final View ivClose;
    public final View tvAdd;
    public final TioRecyclerView rvList;

    public ChooseUsdtDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivClose = root.findViewById(R.id.iv_close);
        tvAdd = root.findViewById(R.id.tv_add);
        rvList = root.findViewById(R.id.rv_list);
    }
}
