/*
 * Builds the binding from an already inflated root. The constructor passes the root to
 * PlainBinding, then looks up each view once by id into a final field, so callers use these fields
 * instead of findViewById. A field is null if its id is missing from the root.
 */
package g.m.e.d;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.tio.longnong.R;

import app.binding.PlainBinding;

/** One-to-one chat settings (tio_p2p_session_info_activity): the other user, the switches and the rows. */
public class P2PSessionInfoBinding extends PlainBinding {
    public final TextView nameView;
    public final TioImageView avatarView;
    /**
     * The four rows are kept as plain Views, which is enough for click listeners.
     */
    public final View avatarLayout, searchHistoryLayout, notifyLayout, clearLayout;
    public final Switch muteSwitch, blockSwitch;

    public P2PSessionInfoBinding(DataBindingComponent c, View root) {
        super(c, root);
        nameView = root.findViewById(R.id.tv_name);
        avatarView = root.findViewById(R.id.iv_avatar);
        avatarLayout = root.findViewById(R.id.rl_avatar);
        searchHistoryLayout = root.findViewById(R.id.rl_search_history);
        notifyLayout = root.findViewById(R.id.rl_notify);
        clearLayout = root.findViewById(R.id.rl_clear);
        muteSwitch = root.findViewById(R.id.switch_mute);
        blockSwitch = root.findViewById(R.id.switch_block);
    }
}
