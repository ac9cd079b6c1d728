package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;

/** The forward target picked and what goes to it (fragment_share_msg_result), with the send button. */
public class FragmentShareMsgResultBinding extends PlainBinding {
    public final TextView nameView, contentView;
    public final View sendButton;

    public FragmentShareMsgResultBinding(DataBindingComponent c, View root) {
        super(c, root);
        nameView = root.findViewById(R.id.tv_name);
        contentView = root.findViewById(R.id.tv_content);
        sendButton = root.findViewById(R.id.btn_send);
    }
}
