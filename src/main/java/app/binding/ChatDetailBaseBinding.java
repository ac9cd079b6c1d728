/*
 * Base binding of the moments page: it takes every view its subclass passes but keeps only ten,
 * renamed by role, and drops the remaining constructor parameters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.androidutils.widget.imageview.TioImageView;
import com.welnolia.show.widget.TioRefreshView;

/**
 * Views of the moments page (activity_discover) that DiscoverActivity reads, named by role: the
 * cover image, the title-row buttons, the publish menu and the refreshable list.
 */
public abstract class ChatDetailBaseBinding extends ViewDataBinding {

    public final TioImageView avatarImg;

    public final TioImageView bgImg;

    public final ImageView backBtn;

    public final ImageView publishBtn;

    public final RelativeLayout publishMenuLayout;

    public final TextView publishImageTextBtn;

    public final TextView publishVideoBtn;

    public final TextView publishCancelBtn;

    public final RecyclerView recyclerView;

    public final TioRefreshView swipeRefreshLayout;

    /**
     * Parameters are positional and many share a type, so a subclass that passes them in the wrong
     * order compiles but binds the wrong views.
     */
    public ChatDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TioImageView avatarImg, ImageView btnSendFile, ImageView btnSendPicture, ImageView btnSendVideo, ImageView btnSendVoice, TioImageView coverImg, ImageView fabu, TextView image, ImageView ivTitleLeftI, LinearLayout llBtnSend, TextView loadFragment, LinearLayout msgTip, TioImageView msgTipHead, TextView msgTipNameCount, View nacLayout, NestedScrollView nacRoot, ImageView newComment, RelativeLayout publish, LinearLayout publishLl, RecyclerView recyclerView, TioRefreshView refreshLayout, ImageView tipAvatar, TextView tipContent, LinearLayout tipLl, TextView video, TextView voice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        // The layout's cover image serves as the page background.
        this.bgImg = coverImg;
        this.backBtn = ivTitleLeftI;
        // The fabu view becomes the publish button.
        this.publishBtn = fabu;
        this.publishMenuLayout = publish;
        // Of the menu's three texts, image and video become the two publish options, and voice
        // becomes the cancel item.
        this.publishImageTextBtn = image;
        this.publishVideoBtn = video;
        this.publishCancelBtn = voice;
        this.recyclerView = recyclerView;
        // The refresh view is exposed as swipeRefreshLayout, though its type is TioRefreshView.
        this.swipeRefreshLayout = refreshLayout;
    }
}
