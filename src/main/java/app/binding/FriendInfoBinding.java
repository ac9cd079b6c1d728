/*
 * Holds typed references for a friend detail layout: the avatar, the remark or name text, the
 * nick, address and sign values, and the delete and chat views. The constructor receives every
 * mapped view of the layout but keeps only these eight.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.nortanex.androidutils.widget.titlebar.WtTitleBarFF;

public abstract class FriendInfoBinding extends ViewDataBinding {

    public final TioImageView avatarView;

    public final TextView remarkView;

    public final TextView nickView;

    public final TextView addressView;

    public final TextView signView;

    public final TextView deleteFriendView;

    public final TextView p2pTalkView;

    public final TextView remarkSubtitleView;

    /**
     * Fields take the subtitle views, not the titles: nickView is tvNickSubtitle, addressView is
     * tvAddressSubtitle and signView is tvSignSubtitle, while remarkView is tvRemarkOrName. The
     * containers, titles, ivTopBg and titleBar are not kept.
     */
    public FriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerAddress, RelativeLayout containerNick, RelativeLayout containerRemark, RelativeLayout containerSign, TioImageView hivAvatar, ImageView ivTopBg, WtTitleBarFF titleBar, TextView tvAddressSubtitle, TextView tvAddressTitle, TextView tvDeleteFriend, TextView tvNickSubtitle, TextView tvNickTitle, TextView tvP2pTalk, TextView tvRemarkOrName, TextView tvRemarkSubtitle, TextView tvRemarkTitle, TextView tvSignSubtitle, TextView tvSignTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = hivAvatar;
        this.remarkView = tvRemarkOrName;
        this.nickView = tvNickSubtitle;
        this.addressView = tvAddressSubtitle;
        this.signView = tvSignSubtitle;
        this.deleteFriendView = tvDeleteFriend;
        this.p2pTalkView = tvP2pTalk;
        this.remarkSubtitleView = tvRemarkSubtitle;
    }
}
