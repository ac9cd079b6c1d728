/*
 * Holds typed references for a profile page layout: the avatar and QR icon, the name, email and
 * sign-in texts, and ten row layouts such as account, wallet, order and settings. The constructor
 * receives every mapped view of the layout and stores only these.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nortanex.androidutils.widget.imageview.TioImageView;

/**
 * The subclass casts the mapped views and passes them in the constructor's parameter order, so
 * adding a field here means adding a parameter and a matching argument there.
 */
public abstract class MinePageBinding extends ViewDataBinding {

    public final TioImageView avatarView;

    public final ImageView qrCodeView;

    public final RelativeLayout accountLayout;

    public final RelativeLayout walletLayout;

    public final RelativeLayout invitationCodeLayout;

    public final RelativeLayout modifyInfoLayout;

    public final RelativeLayout collectionLayout;

    public final RelativeLayout orderLayout;

    public final RelativeLayout settingsLayout;

    public final RelativeLayout penyouquanLayout;

    public final RelativeLayout serverLayout;

    public final RelativeLayout smLayout;

    public final TextView nameView;

    public final TextView emailView;

    public final TextView signInView;

    /**
     * Of the image views, only hivAvatar (avatarView) and ivQrcodeIcon (qrCodeView) are kept. The
     * other icons, moredd, msgCount and rlHivAvatar are accepted but have no field.
     */
    public MinePageBinding(Object _bindingComponent, View _root, int _localFieldCount, TioImageView hivAvatar, ImageView ivAccountIcon, ImageView ivCollectionIcon, ImageView ivEditSignIcon, ImageView ivInvitationCodeIcon, ImageView ivModifyInfoIcon, ImageView ivOrderIcon, ImageView ivPenyouquanIcon, ImageView ivQrcodeIcon, ImageView ivServerIcon, ImageView ivSettingsIcon, ImageView ivSmIcon, ImageView ivWalletIcon, ImageView moredd, TextView msgCount, RelativeLayout rlAccount, RelativeLayout rlCollection, RelativeLayout rlHivAvatar, RelativeLayout rlInvitationCode, RelativeLayout rlModifyInfo, RelativeLayout rlOrder, RelativeLayout rlPenyouquan, RelativeLayout rlServer, RelativeLayout rlSettings, RelativeLayout rlSm, RelativeLayout rlWallet, TextView tvEmail, TextView tvName, TextView tvSignIn) {
        // Each stored row layout drops the rl prefix, e.g. rlPenyouquan becomes penyouquanLayout
        // and rlSm becomes smLayout, so callers find the ten rows by these names.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = hivAvatar;
        this.qrCodeView = ivQrcodeIcon;
        this.accountLayout = rlAccount;
        this.walletLayout = rlWallet;
        this.invitationCodeLayout = rlInvitationCode;
        this.modifyInfoLayout = rlModifyInfo;
        this.collectionLayout = rlCollection;
        this.orderLayout = rlOrder;
        this.settingsLayout = rlSettings;
        this.penyouquanLayout = rlPenyouquan;
        this.serverLayout = rlServer;
        this.smLayout = rlSm;
        // The three text views are stored under names without the tv prefix; msgCount, though also
        // a TextView, is not among them.
        this.nameView = tvName;
        this.emailView = tvEmail;
        this.signInView = tvSignIn;
    }

}
