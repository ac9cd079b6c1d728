/*
 * Own-profile binding that looks each view up by id once, at construction, with no bindings table.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.androidutils.widget.titlebar.WtTitleBar;
import com.tio.longnong.R;

/**
 * Own-profile page (tio_curr_info_activity): the value texts and the clickable rows of CurrDetailActivity.
 */
public class TioCurrInfoActivityBinding extends PlainBinding {

    public final WtTitleBar titleBar;
    public final TioImageView avatarView;
    public final TextView nickText, phoneText, sexText, signText, accountText;
    /**
     * These are the rows the screen makes clickable; phone and account have only text fields here.
     */
    public final View avatarItem, nickItem, sexItem, signItem;

    public TioCurrInfoActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        // findViewById returns null for an id the layout lacks, so a renamed id fails only when
        // its field is used.
        titleBar = root.findViewById(R.id.titleBar);
        avatarView = root.findViewById(R.id.hiv_avatar);
        nickText = root.findViewById(R.id.tv_nick);
        phoneText = root.findViewById(R.id.tv_phone);
        sexText = root.findViewById(R.id.tv_sex);
        signText = root.findViewById(R.id.tv_sign);
        accountText = root.findViewById(R.id.tv_account);
        avatarItem = root.findViewById(R.id.rl_avatar);
        nickItem = root.findViewById(R.id.rl_nick);
        sexItem = root.findViewById(R.id.rl_sex);
        signItem = root.findViewById(R.id.rl_sign);
    }
}
