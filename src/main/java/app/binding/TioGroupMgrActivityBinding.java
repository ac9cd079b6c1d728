/*
 * Group-management binding: it finds the four switches, the silenced-member count and that count's
 * row by id when constructed.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tio.longnong.R;

/**
 * Group management page (tio_group_mgr_activity): the switches, the silenced-member count and its row.
 */
public class TioGroupMgrActivityBinding extends PlainBinding {

    public final Switch switchJoinReview, switchJoinMode, switchForbidAll, switchFriendFlag;
    public final TextView tvForbiddenCount;
    /**
     * The row view is typed only as View, so a click listener can go on it whatever its layout
     * class.
     */
    public final View btnSilentMgr;

    public TioGroupMgrActivityBinding(DataBindingComponent c, View root) {
        super(c, root);
        // Any lookup whose id is missing from the layout leaves its field null.
        switchJoinReview = root.findViewById(R.id.switch_join_review);
        switchJoinMode = root.findViewById(R.id.switch_join_mode);
        switchForbidAll = root.findViewById(R.id.switch_forbid_all);
        switchFriendFlag = root.findViewById(R.id.switch_friend_flag);
        tvForbiddenCount = root.findViewById(R.id.tv_forbidden_count);
        btnSilentMgr = root.findViewById(R.id.rl_silent_mgr);
    }
}
