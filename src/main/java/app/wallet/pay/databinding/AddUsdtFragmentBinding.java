/*
 * Looks up the address field and the submit view in the layout. The field is public for the
 * fragment to read, while the submit view is only wired through setFragment.
 */
package app.wallet.pay.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;

import app.binding.PlainBinding;
import app.pay.bindusdt.BindUsdtFragment;

/**
 * wallet_add_usdt_fragment: the address, and the submit button bound to the variable "fragment".
 */
public class AddUsdtFragmentBinding extends PlainBinding {
    public final EditText etAddress;
    private final View submitView;

    public AddUsdtFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etAddress = root.findViewById(R.id.et_address);
        submitView = root.findViewById(R.id.tv_submit);
    }

    /**
     * A null fragment throws as soon as the method reference is built.
     */
    public void setFragment(BindUsdtFragment fragment) {
        submitView.setOnClickListener(fragment::onSubmitClick);
    }
}
